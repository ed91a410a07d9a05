/*
 * Supplies the process-wide FirebaseAnalytics object as a no-argument function, so that it can
 * back a Lazy. The instance is kept in FirebaseHolder.analytics, guarded by FirebaseHolder.lock,
 * and is shared with any other code that reads that field.
 */
package app.common;

import appcore.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ktx.FirebaseHolder;

public final class AnalyticsInitializer extends Lambda implements Function0 {
    public static final AnalyticsInitializer INSTANCE = new AnalyticsInitializer();

    public AnalyticsInitializer() {
        super(0);
    }

    // Creates the shared FirebaseAnalytics instance once, with double-checked locking.
    @Override
    public final Object invoke() {
        FirebaseAnalytics current = FirebaseHolder.analytics;
        if (FirebaseHolder.analytics == null) {
            synchronized (FirebaseHolder.lock) {
                if (FirebaseHolder.analytics == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    app.checkNotDeleted();
                    FirebaseHolder.analytics = FirebaseAnalytics.getInstance(app.applicationContext);
                }
            }
        }
        FirebaseAnalytics analytics = FirebaseHolder.analytics;
        // The field is read again after the lock, so every caller returns the one stored instance.
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }
}
