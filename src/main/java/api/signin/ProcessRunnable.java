/*
 * Runnable that, when run, forwards the stored error code to its ApiConnection's onSuspended, so
 * the suspension is handled on whichever thread runs it.
 */
package api.signin;

public final class ProcessRunnable implements Runnable {
    public final ApiConnection owner;
    public final int errorCode;

    public ProcessRunnable(ApiConnection connection, int i) {
        this.owner = connection;
        this.errorCode = i;
    }

    @Override
    public final void run() {
        this.owner.onSuspended(this.errorCode);
    }
}
