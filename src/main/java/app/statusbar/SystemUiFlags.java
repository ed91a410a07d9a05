/*
 * Writes a fixed system UI visibility value to an activity's decor view based on two booleans. The
 * compat variant adds a third switch and silently swallows any exception.
 */
package app.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.Window;

public final class SystemUiFlags {
    public static void setSystemUiFlags(Activity activity, boolean z, boolean z2) {
        if (z && z2) {
            activity.getWindow().getDecorView().setSystemUiVisibility(256);
        } else if ((!z && !z2) || (!z && z2)) {
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        }
    }

    @TargetApi(11)
    public static void setSystemUiFlagsCompat(Activity activity, boolean z, boolean z2, boolean z3) {
        try {
            // When z3 is false, the visibility is reset to 0 whatever z and z2 are. When z3 is
            // true, the same three-way choice as setSystemUiFlags applies.
            if (z3) {
                Window window = activity.getWindow();
                if (z && z2) {
                    window.getDecorView().setSystemUiVisibility(256);
                    return;
                } else if ((!z && !z2) || (!z && z2)) {
                    window.getDecorView().setSystemUiVisibility(1280);
                    return;
                } else {
                    return;
                }
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        } catch (Exception unused) {
        }
    }
}
