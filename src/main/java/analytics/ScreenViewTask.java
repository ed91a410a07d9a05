/*
 * Runnable that carries a screen transition and its parameters to a tracker, which records it as a
 * screen_view event when the task runs.
 */
package analytics;

import android.os.Bundle;

public final class ScreenViewTask implements Runnable {

    public final Bundle            params;
    public final ScreenInfo        fromScreen;
    public final ScreenInfo        toScreen;
    public final long              timestamp;
    public final ScreenTracker tracker;


    public ScreenViewTask(ScreenTracker tracker, Bundle params, ScreenInfo fromScreen, ScreenInfo toScreen, long timestamp) {
        this.params = params;
        this.fromScreen = fromScreen;
        this.toScreen = toScreen;
        this.timestamp = timestamp;
        this.tracker = tracker;
    }
    @Override
    public final void run() {

        ScreenInfo screenInfo = this.fromScreen;
        ScreenInfo toScreen = this.toScreen;
        long timeStamp = this.timestamp;
        Bundle bundle = this.params;
        // The caller's bundle itself is modified: screen_name and screen_class are dropped, so
        // only the other parameters go into the event, and a null bundle is passed on unchanged.
        if (bundle != null) {
            bundle.remove("screen_name");
            bundle.remove("screen_class");
        }

        this.tracker.recordScreenView(screenInfo, toScreen, timeStamp, true, tracker.utils().buildEventBundle("screen_view", bundle, null, false));

    }
}
