/*
 * Client task that runs a TransactTask on a connected client and resolves a TaskSource with the
 * outcome. runOn invokes the call with the connection's client: a RemoteException becomes a Status
 * via ApiTask.toStatus and then an ApiException, a runtime error fails the task directly, and a
 * dead binder is rethrown to the caller. register records the source in the tracker's pendingTasks
 * and adds a completion listener built from the tracker and source, run through the IMMEDIATE
 * executor.
 */
package api.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.Api;
import api.ApiException;
import api.ResolvableApiException;
import connection.Feature;
import core.ExceptionMapper;
import tasks.CompletionListener;
import tasks.TaskExecutor;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.TaskSource;

public final class FeatureTask extends ClientTask {
    public final TaskSource completionSource;
    public final RemoteCall method;
    public final ExceptionMapper featureListener;

    public FeatureTask(TransactTask rc, TaskSource completionSource, ExceptionMapper listener) {
        super(2);
        this.completionSource = completionSource;
        this.method = rc;
        this.featureListener = listener;

        // Rejecting best-effort calls here means shouldAutoResolve, which returns
        // method.bestEffort, is false for every instance that is built.
        if (rc.bestEffort) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void reportStatus(Status s) {
        this.featureListener.getClass();
        // A Status whose field c is non-null becomes a ResolvableApiException; any other becomes a
        // plain ApiException.
        boolean z = s.c != null;
        TaskSource tcs = this.completionSource;
        ApiException exception = z ? new ResolvableApiException(s) : new ApiException(s);
        tcs.setException(exception);
    }

    @Override
    public final void reportException(RuntimeException r) {
        this.completionSource.setException(r);
    }

    @Override
    public final void runOn(ApiConnection connection) throws DeadObjectException {
        try {
            TaskSource task = this.completionSource;
            Api.Client client = (Api.Client) connection.client;
            this.method.call(client, task);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            reportStatus(ApiTask.toStatus(e));
        } catch (RuntimeException e2) {
            this.completionSource.setException(e2);
        }
    }

    @Override
    public final void register(final ResultTracker tracker, boolean z) {
        // z becomes the entry's flag: when failPending is called with false, only entries stored
        // with true are failed.
        final Boolean boolValueOf = z;
        final TaskSource tcs = this.completionSource;
        tracker.pendingTasks.put(tcs, boolValueOf);
        TaskImpl task = tcs.task;
        final androidx.appcompat.widget.l_2 listener = new androidx.appcompat.widget.l_2(tracker, tcs);
        task.getClass();
        TaskExecutor executor = TaskExecutors.IMMEDIATE;
        CompletionListener completion = new CompletionListener(executor, listener);
        task.listeners.add(completion);
        task.notifyIfComplete();
    }

    @Override
    public final boolean shouldAutoResolve(ApiConnection connection) {
        return this.method.bestEffort;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiConnection connection) {
        // Returns the call's feature array as is, which may be null.
        return this.method.features;
    }
}
