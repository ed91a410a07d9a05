/*
 * Callback interface that receives the ConnectionResult when a connection attempt fails.
 */
package api.signin;

import connection.ConnectionResult;

public interface OnConnectionFailedListener {
    public void onConnectionFailed(ConnectionResult result);
}
