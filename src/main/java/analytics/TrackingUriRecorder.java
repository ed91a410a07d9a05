/*
 * Builds a URI from event parameters and keeps it with a timestamp in the host's preferences. It
 * then reports whether a configured interval has passed since that timestamp. recordUri writes
 * both values, while hasTimestamp and isIntervalElapsed only read the time.
 */
package analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Stores a URI built from bundle parameters together with the time it was stored.
 */
public final class TrackingUriRecorder {

    public final MeasurementHost host;

    public TrackingUriRecorder(MeasurementHost host) {
        this.host = host;
    }

    public final void recordUri(Bundle params, String path) {
        String uriString;
        MeasurementHost host = this.host;
        Logger logger = host.logger;
        MeasurementHost.checkRunning(logger);
        logger.assertReady();
        if (host.isDisabled()) return;
        Uri.Builder builder = null;
        // An empty bundle yields no URI. Otherwise a missing path becomes "auto", so {a="1"} with
        // no path gives "auto?a=1".
        if (!params.isEmpty()) {
            if (path == null || path.isEmpty()) path = "auto";
            builder = new Uri.Builder();
            Uri.Builder pathBuilder = builder.path(path);

            for (String key : params.keySet()) {
                pathBuilder.appendQueryParameter(key, params.getString(key));
            }
            uriString = pathBuilder.build().toString();

        } else uriString = null;

        // Nothing is written when no URI was built, which leaves any earlier URI and time
        // untouched.
        if (TextUtils.isEmpty(uriString)) return;

        var preferences = host.preferences;
        MeasurementHost.checkInitialized(preferences);

        preferences.trackingUri.set(uriString);
        MeasurementHost.checkInitialized(preferences);
        host.clock.getClass();
        long now = System.currentTimeMillis();
        preferences.trackingUriTime.set(now);
    }
    public final boolean hasTimestamp() {
        PreferenceStore preferences = this.host.preferences;
        MeasurementHost.checkInitialized(preferences);
        long storedTime = preferences.trackingUriTime.get();
        // A stored time of zero or less counts as no timestamp.
        return storedTime > 0L;
    }

    public final boolean isIntervalElapsed() {
        if (!this.hasTimestamp()) return false;

        var host = this.host;
        host.clock.getClass();
        long now = System.currentTimeMillis();
        var preferences = this.host.preferences;
        MeasurementHost.checkInitialized(preferences);
        long storedTime = preferences.trackingUriTime.get();
        long elapsed = now - storedTime;
        ConfigKey<Long> intervalKey = ConfigFlags.RECORD_INTERVAL;
        long interval = host.config.getLong(null, intervalKey);
        // The test is strictly greater: stored 1000, now 5000 and interval 3000 give 4000 > 3000,
        // so true, while exactly 3000 elapsed returns false.
        return elapsed > interval;
    }
}
