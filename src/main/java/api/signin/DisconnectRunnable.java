/*
 * Runnable that, when run, disconnects the Api.Client of the ApiConnection held by the given
 * SignOutCallback, passing a reason built from that client's fully qualified class name.
 */
package api.signin;

import api.Api;

public final class DisconnectRunnable implements Runnable {
    public final SignOutCallback connection;

    public DisconnectRunnable(SignOutCallback signOutCallback) {
        this.connection = signOutCallback;
    }

    @Override
    public final void run() {
        SignOutCallback callback = this.connection;
        Api.Client client = callback.apiConnection.client;
        client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
