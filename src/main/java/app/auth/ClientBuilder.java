/*
 * Builder subclass whose factory method receives context, looper, settings, options and callbacks
 * but returns no client.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends q4.a_2.a_3 {

    @Override
    public final q4.a_2.e_2 a(
            Context context,
            final Looper looper,
            s4.c settings,
            q4.a_2.c options,
            q4.d_2.a_2 callbacks,
            q4.d_2.b_2 listener
    ) {
        // An options argument that is not a ClientOptions fails here with ClassCastException
        // before the throw is reached.
        ClientOptions clientOptions = (ClientOptions) options;
        // No client is built here; this always fails.
        throw null;
    }
}
