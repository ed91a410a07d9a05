/*
 * Drives the sign-in step of a connection: it holds a sign-in client, the scopes from
 * ClientSettings and a SignInListener, and reacts to the client's connection callbacks. Once
 * connected it starts sign-in with itself as the callback; a connection failure goes to the
 * listener's onFailure, and a suspension is turned into a failure or forwarded depending on the
 * connection. DispatchTask type 0 later reads this coordinator's scopes and listener to store the
 * account accessor, then disconnects the client.
 */
package api.signin;

import android.content.Context;
import android.os.Handler;

import api.ApiClient;
import binder.LooperHandler;
import client.ClientSettings;
import connection.ConnectionResult;
import signin.SignInCallbackStub;
import signinclient.ClientBuilder;
import signinclient.SignInClient;
import signinclient.SignInDefaults;

import java.util.Set;

public final class SignInCoordinator extends SignInCallbackStub implements ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener {
    /**
     * Every instance uses SignInDefaults.BUILDER as its client factory; the constructor takes no
     * other.
     */
    public static final ClientBuilder DEFAULT_CLIENT_FACTORY = SignInDefaults.BUILDER;
    public final Context context;
    /**
     * client and manager are not set by the constructor and must be assigned before the callbacks
     * run; manager must be a SignInState, since each callback casts it.
     */
    public SignInClient client;
    public SignInListener manager;
    public final Handler handler;
    public final ClientBuilder clientFactory;
    public final ClientSettings clientSettings;
    public final Set scopes;

    public SignInCoordinator(Context context, LooperHandler looperHandler, ClientSettings settings) {
        this.context = context;
        this.handler = looperHandler;
        this.clientSettings = settings;
        // Scopes are read from the settings once, at construction.
        this.scopes = settings.scopes;
        this.clientFactory = DEFAULT_CLIENT_FACTORY;
    }

    @Override // api.ApiClient.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
        // Looks up the connection for the listener's key and ignores the call when there is none;
        // a connection still resolving sign-in fails with a ConnectionResult of code 17, any other
        // is forwarded as a plain suspension.
        SignInState signInState = (SignInState) this.manager;
        ApiConnection connection = (ApiConnection) signInState.manager.connections.get(signInState.key);
        if (connection != null) {
            if (connection.resolvingSignIn) {
                connection.failConnection(new ConnectionResult(17));
            } else {
                connection.onConnectionSuspended(i);
            }
        }
    }

    @Override
    public final void onConnected() {
        this.client.signIn(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ((SignInState) this.manager).onFailure(result);
    }
}
