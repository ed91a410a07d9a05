/*
 * RemoteCall whose call step needs a TelemetryClient: it takes the client's service proxy and the
 * record from the builder's LogCall, writes them into a Parcel, hands it to the remote binder and
 * then resolves the task.
 */
package api.signin;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import api.Api;
import binder.ParcelHelper;
import binder.RemoteProxy;
import calls.LogCall;
import client.BaseClient;
import client.TelemetryRecord;
import connection.Feature;
import tasks.TaskSource;
import telemetry.TelemetryApi;
import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;

public final class TransactTask extends RemoteCall {
    public final RemoteCall.Builder builder;

    public TransactTask(RemoteCall.Builder builder, Feature[] features, boolean bestEffort) {
        super(features, bestEffort);
        this.builder = builder;
    }

    // Sends the optional telemetry record as a one-way transaction, then completes the task.
    @Override
    public final void call(Api.Client client, TaskSource task) throws RemoteException {
        // getClass throws NullPointerException on a null transport, before any parcel is obtained.
        LogCall transport = this.builder.transport;
        transport.getClass();
        // The client must be a TelemetryClient or this cast throws ClassCastException.
        BaseClient baseClient = (TelemetryClient) client;
        Api api = TelemetryApi.API;
        RemoteProxy proxy = (TelemetryServiceProxy) baseClient.getService();
        Parcelable record = (TelemetryRecord) transport.record;
        Parcel parcel = Parcel.obtain();
        // The interface token goes first so that the receiving side can check the descriptor
        // before reading the rest.
        parcel.writeInterfaceToken(proxy.descriptor);
        int helperState = ParcelHelper.INIT;
        // A leading int says whether a record follows: 0 for none, or 1 followed by the record's
        // own parcel form.
        if (record == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            record.writeToParcel(parcel, 0);
        }
        try {
            // Transaction code 1 with no reply parcel; flag 1 is IBinder.FLAG_ONEWAY, so the call
            // returns without waiting for the remote side.
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            // recycle in finally returns the parcel to the pool even when transact throws.
            parcel.recycle();
        }
        // The task completes with null only after transact returns; a RemoteException propagates
        // before this line and leaves the result unset.
        task.task.setResult(null);
    }
}
