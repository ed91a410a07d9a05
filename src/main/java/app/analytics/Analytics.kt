package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.valrovik.wikimbti.WikiMbtiApplication

/**
 * Reports the app's events by name to Firebase Analytics.
 */
object Analytics {
    /**
     * Static, so Java callers reach it as Analytics.trackEvent without INSTANCE.
     */
    @JvmStatic
    fun trackEvent(name: String) {
        // Sends only the event name with no parameter bundle, and uses the app-wide context rather
        // than a screen's.
        FirebaseAnalytics.getInstance(WikiMbtiApplication.appContext).logEvent(name, null)
    }
}
