/*
 * Styles an activity window's status and navigation bars. It picks one of three strategies once
 * per process, caching the choice in RomDetector.cachedStyle. It then either changes vendor window
 * flags through reflection or falls back to plain system UI visibility values. After that it sets
 * both bar colours. Any exception is printed and swallowed, so a failure partway through can leave
 * the window only partly styled.
 */
package app.statusbar;

import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import analytics.Analytics;
import compat.CompatActivity;

public final class StatusBarStyler {
    /**
     * i is the status bar colour and i2 the navigation bar colour. A status colour of exactly 0
     * makes z true, and z is passed on to setSystemUiFlagsCompat.
     */
    public static void applyStatusBarStyle(CompatActivity activity, int i, int i2) {
        try {
            Window window = activity.getWindow();
            // requestFeature throws if the window's content is already set. The outer catch would
            // then swallow that exception and skip all the styling below.
            window.requestFeature(1);
            window.clearFlags(201326592);
            boolean z = i == 0;
            Integer num = RomDetector.cachedStyle;
            // Detection runs only while nothing is cached. Every later call reuses the stored
            // strategy without reading version data.
            if (num == null) {
                // 1: MIUI-style handling, 2: Meizu-style handling, 3: plain system UI flags
                String romVersionName = RomDetector.getRomVersionName();
                boolean z2 = false;
                if (!TextUtils.isEmpty(romVersionName)) {
                    try {
                        // Strategy 1 needs a parsed version of at least 4. If parsing throws, the
                        // error is printed and the choice falls through to the major-version
                        // check.
                        int romVersion = Analytics.romVersion(romVersionName);
                        if (romVersion >= 4) {
                            z2 = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // For example, a version name that parses to 3 with major version 5 gives strategy
                // 2. An empty name with major version 2 gives strategy 3.
                num = z2 ? 1 : RomDetector.getRomMajorVersion() >= 4 ? 2 : 3;
                RomDetector.cachedStyle = num;
            }
            int intValue = num.intValue();
            if (intValue == 1) {
                // The version is parsed again here because the cached path skips the detection
                // block. It stays 0 when the name is empty or parsing throws, and 0 counts as
                // below 7.
                String romVersionName2 = RomDetector.getRomVersionName();
                int romVersion2 = 0;
                if (!TextUtils.isEmpty(romVersionName2)) {
                    try {
                        romVersion2 = Analytics.romVersion(romVersionName2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                if (romVersion2 < 7) {
                    SystemUiFlags.setSystemUiFlags(activity, false, false);
                    try {
                        // Looks up a vendor layout-params class and field by reflection, then
                        // calls the window's setExtraFlags with 0 and that field's value. If the
                        // class, field or method is missing, the code falls back to the compat
                        // flags.
                        Class<?> cls = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        int i3 = cls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(cls);
                        Class<?> cls2 = activity.getWindow().getClass();
                        Class<?> cls3 = Integer.TYPE;
                        cls2.getMethod("setExtraFlags", cls3, cls3).invoke(activity.getWindow(), 0, Integer.valueOf(i3));
                    } catch (Exception unused) {
                        SystemUiFlags.setSystemUiFlagsCompat(activity, false, false, z);
                    }
                } else {
                    SystemUiFlags.setSystemUiFlagsCompat(activity, false, false, z);
                }
            } else if (intValue == 2) {
                SystemUiFlags.setSystemUiFlags(activity, false, false);
                try {
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    Field declaredField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field declaredField2 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    declaredField.setAccessible(true);
                    declaredField2.setAccessible(true);
                    // Clears the bit held by the vendor constant from the private flags field by
                    // ANDing with the constant's complement. The attributes are then written back,
                    // because the change to the copy does nothing until they are set again.
                    declaredField2.setInt(attributes, (~declaredField.getInt(null)) & declaredField2.getInt(attributes));
                    activity.getWindow().setAttributes(attributes);
                    // On major version 7 or later, the compat flags are also applied after the
                    // reflective change.
                    if (RomDetector.getRomMajorVersion() >= 7) {
                        SystemUiFlags.setSystemUiFlagsCompat(activity, false, false, z);
                    }
                } catch (Exception unused2) {
                    SystemUiFlags.setSystemUiFlagsCompat(activity, false, false, z);
                }
            } else if (intValue == 3) {
                SystemUiFlags.setSystemUiFlagsCompat(activity, false, false, z);
            }
            // Reached after every strategy, including a cached value outside 1 to 3, right before
            // both colours are applied.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(i);
            window.setNavigationBarColor(i2);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
