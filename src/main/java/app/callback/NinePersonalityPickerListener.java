/*
 * Callback contract that reports start, integer progress, stop and finish events.
 */
package app.callback;

public interface NinePersonalityPickerListener {
    void onFinish();

    void onProgress(int i);

    void onStart();

    void onStop();
}
