/*
 * Base for client tasks whose work is an execute step against an ApiConnection and whose outcome
 * completes a TaskSource. runOn turns each failure of execute into a task failure: remote errors
 * become an ApiException built from a Status, and runtime errors fail the task directly.
 */
package api.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.ApiException;
import tasks.TaskSource;

public abstract class TaskApiCall extends ClientTask {
    public final TaskSource completionSource;

    public TaskApiCall(TaskSource source) {
        super(4);
        this.completionSource = source;
    }

    @Override
    public final void reportStatus(Status status) {
        ApiException exception = new ApiException(status);
        this.completionSource.setException(exception);
    }

    @Override
    public final void reportException(RuntimeException runtimeException) {
        this.completionSource.setException(runtimeException);
    }

    @Override
    public final void runOn(ApiConnection connection) throws DeadObjectException {
        try {
            execute(connection);
        } catch (DeadObjectException e) {
            reportStatus(ApiTask.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            reportStatus(ApiTask.toStatus(e2));
        } catch (RuntimeException e3) {
            this.completionSource.setException(e3);
        }
    }

    public abstract void execute(ApiConnection connection) throws RemoteException;
}
