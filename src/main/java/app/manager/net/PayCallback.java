/*
 * Reports a payment outcome: cancelled, failed or succeeded, each with a string message.
 */
package app.manager.net;

public interface PayCallback {
    void onCancel(String str);

    void onFailure(String str);

    void onSuccess(String str);
}
