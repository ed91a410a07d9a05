/*
 * Reports a login outcome: cancelled, failed or succeeded, each with a string.
 */
package app.manager.net;

public interface LoginCallback {
    void onCancel(String str);

    void onFailure(String str);

    void onSuccess(String str);
}
