/*
 * Immutable pair of a ConnectionResult and an integer error code, with the result passed through
 * Checks.checkNotNull before either field is stored.
 */
package api.signin;

import client.Checks;
import connection.ConnectionResult;

public final class ConnectionError {
    public final ConnectionResult result;
    public final int errorCode;

    public ConnectionError(ConnectionResult connectionResult, int i) {
        Checks.checkNotNull(connectionResult);
        this.result = connectionResult;
        this.errorCode = i;
    }
}
