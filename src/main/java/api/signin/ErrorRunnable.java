/*
 * Runnable that holds a ConnectionError; the handler passed to the constructor is not stored, only
 * the error is.
 */
package api.signin;

public final class ErrorRunnable implements Runnable {
    public final ConnectionError error;

    public ErrorRunnable(DialogLifecycleHandler dialogLifecycleHandler, ConnectionError connectionError) {
        this.error = connectionError;
    }

    @Override
    public final void run() {
        throw null;
    }
}
