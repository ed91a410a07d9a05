/*
 * Holds a global analytics switch plus a Lazy built from AnalyticsInitializer.INSTANCE.
 */
package app.common;

import com.google.android.gms.internal.measurement.u4_2;
import kotlin.Lazy;

public final class AnalyticsHolder {
    public static boolean analyticsEnabled;
    public static final Lazy analyticsLazy = u4_2.R(AnalyticsInitializer.INSTANCE);
}
