/*
 * Client contract that adds attaching a callback and disconnecting.
 */
package app.auth;

public interface AuthClient extends q4.a_2.e_2 {
    void attach(g5.f_2 callback);

    void disconnect();
}
