/*
 * Api.Client with fixed answers for its queries: no scopes, an empty feature array, no sign-in
 * requirement and no sign-in intent, minimum version 0 and no last disconnect reason. setAccount
 * and signOut ignore their arguments. It also implements ServiceConnection.
 */
package api.signin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import api.Api;
import client.AccountAccessor;
import client.BaseClient;
import client.Checks;
import connection.Feature;

import java.util.Collections;
import java.util.Set;

public final class StubClient implements Api.Client, ServiceConnection {
    @Override // api.Api.Client
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override // api.Api.Client
    public final Set<Scope> getScopes() {
        // Returns the shared immutable empty set, so a caller cannot add scopes to it.
        return Collections.emptySet();
    }

    @Override // api.Api.Client
    public final void setAccount(AccountAccessor accessor, Set<Scope> scopes) {
    }

    @Override // api.Api.Client
    public final void disconnect(String str) {
        Thread.currentThread();
        throw null;
    }

    @Override // api.Api.Client
    public final void signOut(SignOutCallback callback) {
    }

    @Override // api.Api.Client
    public final boolean requiresSignIn() {
        return false;
    }

    @Override // api.Api.Client
    public final int getMinVersion() {
        return 0;
    }

    @Override // api.Api.Client
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override // api.Api.Client
    public final Feature[] getAvailableFeatures() {
        // A new zero-length array on each call, so callers can iterate it without a null check.
        return new Feature[0];
    }

    @Override // api.Api.Client
    public final String getEndpoint() {
        Checks.checkNotNull(null);
        throw null;
    }

    @Override // api.Api.Client
    public final void connect(BaseClient.ProgressCallbacks callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override // api.Api.Client
    public final String getLastDisconnectReason() {
        // Returns null, so callers must handle a missing reason.
        return null;
    }

    @Override // api.Api.Client
    public final void close() {
        throw null;
    }

    @Override // api.Api.Client
    public final boolean providesSignInIntent() {
        return false;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }
}
