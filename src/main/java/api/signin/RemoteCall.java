/*
 * Base for a remote call that runs against an Api.Client and completes a TaskSource, recording the
 * features the call needs and whether it is best-effort.
 */
package api.signin;

import android.os.RemoteException;

import api.Api;
import calls.LogCall;
import connection.Feature;
import tasks.TaskSource;

public abstract class RemoteCall<A, ResultT> {
    public final Feature[] features;
    public final boolean bestEffort;

    public RemoteCall(Feature[] features, boolean bestEffort) {
        this.features = features;
        // Best-effort holds only with a non-null feature list, e.g. new RemoteCall(null, true)
        // stores false.
        this.bestEffort = features != null && bestEffort;
    }

    public abstract void call(Api.Client client, TaskSource task) throws RemoteException;

    public static final class Builder<A, ResultT> {
        /**
         * LogCall that TransactTask reads the telemetry record from when it sends.
         */
        public LogCall transport;
    }
}
