/*
 * Callback that receives status entries, each answered with a boolean, plus a finish call.
 */
package app.token;

public interface TokenCallback {

    boolean onStatus(h7.a_2 entry);

    void onFinish();
}
