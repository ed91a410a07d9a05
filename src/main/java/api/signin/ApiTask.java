/*
 * Base for queued API work: each task keeps a status code fixed at construction, runs against an
 * ApiConnection, reports failures as a Status or a runtime exception, and registers with a
 * ResultTracker.
 */
package api.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiTask {
    public final int statusCode;

    public ApiTask(int i) {
        this.statusCode = i;
    }

    /**
     * Builds a Status with code 19 whose message is the exception's simple class name, a colon and
     * its localized message, e.g. "DeadObjectException: null" when there is no message.
     */
    public static Status toStatus(RemoteException remoteException) {
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }

    public abstract void reportStatus(Status status);

    public abstract void reportException(RuntimeException runtimeException);

    public abstract void runOn(ApiConnection connection) throws DeadObjectException;

    public abstract void register(ResultTracker tracker, boolean z);
}
