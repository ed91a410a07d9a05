/*
 * Holds a shared AuthKey instance; loading the class also builds a ClientBuilder and two Scope
 * values.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

public final class AuthScopes {
    public static final AuthKey instance = new AuthKey();

    static {
        ClientBuilder cb = new ClientBuilder();
        Scope s = new Scope(1, "profile");
        Scope s2 = new Scope(1, "email");
    }
}
