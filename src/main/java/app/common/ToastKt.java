/*
 * Toast helpers. The resource-id versions resolve their text through the application context.
 * showToastRes uses a platform Toast, while the other helpers use a centred ToastUtils toast. The
 * show overloads forward to these helpers.
 */
package app.common;

import android.app.Application;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.valrovik.wikimbti.WikiMbtiApplication;
import android.view.Gravity;
import kotlin.jvm.internal.Intrinsics;

public final class ToastKt {
    public static final void showToastRes(int i10) {
        String valueOf;
        try {
            Application application = WikiMbtiApplication.appContext;
            valueOf = WikiMbtiApplication.AppContextHolder.getAppContext().getString(i10);
        } catch (Exception unused) {
            // If the lookup throws, for example Resources.NotFoundException for an unknown id, the
            // toast shows the id itself, so id 42 shows "42".
            valueOf = String.valueOf(i10);
        }
        Intrinsics.checkNotNull(valueOf);
        Application application2 = WikiMbtiApplication.appContext;
        // The 0 duration is Toast.LENGTH_SHORT.
        Toast.makeText(WikiMbtiApplication.AppContextHolder.getAppContext(), valueOf, 0).show();
    }

    public static final void showToastUtilsRes(int i10) {
        String valueOf;
        try {
            Application application = WikiMbtiApplication.appContext;
            valueOf = WikiMbtiApplication.AppContextHolder.getAppContext().getString(i10);
        } catch (Exception unused) {
            valueOf = String.valueOf(i10);
        }
        Intrinsics.checkNotNull(valueOf);
        ToastUtils toastUtils = new ToastUtils();
        // Centre gravity with zero offsets places the toast in the middle of the screen, unlike
        // the platform toast above.
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.show(valueOf);
    }

    public static final void showCenterToast(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.show(str);
    }

    /** showCenterToast under the name that the pay screens use. */
    public static void show(String text) {
        showCenterToast(text);
    }

    /**
     * The resource overload goes to the platform toast, while the String overload uses the centred
     * one.
     */
    public static void show(int resId) {
        showToastRes(resId);
    }
}
