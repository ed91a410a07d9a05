/*
 * Static helpers for BaseActivity that lazily inflate a view binding and show or hide QMUI tip
 * dialogs. Every dialog helper stores its dialog in the activity's loadingDialog field, and
 * dismissLoading reads that field and closes the dialog if it is showing. The timed success and
 * fail tips also close themselves 1500 ms later through a Handler on the main looper.
 * hideProgress, showError and showSuccess only forward to these helpers.
 */
package app.common;

import android.app.Dialog;
import android.os.Handler;

import com.valrovik.wikimbti.mvvm.base.BaseActivity;
import android.view.LayoutInflater;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.valrovik.wikimbti.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ActivityBindingDelegates {
    /**
     * Returns a Lazy that has not run yet, so inflation and setContentView happen in
     * LayoutInflateAction only when the value is first read.
     */
    public static final <T> Lazy<T> lazyInflate(BaseActivity baseActivity, Function1<LayoutInflater, T> function1) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        return LazyKt.lazy(new LayoutInflateAction<>(baseActivity, function1));
    }

    public static final void dismissLoading(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        Dialog dialog = baseActivity.loadingDialog;
        // With no dialog stored, or one already closed, the call does nothing, so it is harmless
        // to call repeatedly.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = baseActivity.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    public static final void showPersonality(BaseActivity baseActivity) {
        DiscoverRouteCoroutineKt.getDiscoverUrlAndRoute(baseActivity, "Personality");
    }

    /**
     * Shows a fail-icon tip built with create(true), where the loading dialog uses false, and
     * posts its dismiss to the main looper 1500 ms later.
     */
    public static void showTimedWarning$default(BaseActivity baseActivity, String str) {
        String text = str;
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        QMUITipDialog dialog = new QMUITipDialog.Builder(baseActivity).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL).setTipWord(text).create(true);
        baseActivity.loadingDialog = dialog;
        dialog.show();
        new Handler(baseActivity.getMainLooper()).postDelayed(dialog::dismiss, 1500L);
    }

    public static void showLoading$default(BaseActivity baseActivity, String str, int i10) {
        String text = str;
        // Bit 0 of i10 picks the default text: with i10 = 1 the str argument is ignored and
        // R.string.loading is shown, and with i10 = 0 str is shown as given.
        if ((i10 & 1) != 0) {
            text = baseActivity.getString(R.string.loading);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        Intrinsics.checkNotNullParameter(text, "tipWord");
        QMUITipDialog dialog = new QMUITipDialog.Builder(baseActivity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(text).create(false);
        // The previously stored dialog is dismissed before the field is overwritten, so only one
        // loading dialog is tracked at a time.
        dismissLoading(baseActivity);
        baseActivity.loadingDialog = dialog;
        dialog.show();
    }

    public static void showTimedInfo$default(BaseActivity baseActivity, String str) {
        String text = str;
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        QMUITipDialog dialog = new QMUITipDialog.Builder(baseActivity).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(text).create(true);
        baseActivity.loadingDialog = dialog;
        dialog.show();
        new Handler(baseActivity.getMainLooper()).postDelayed(dialog::dismiss, 1500L);
    }

    /** The names under which the pay screens reach these dialogs. */
    public static void hideProgress(BaseActivity baseActivity) {
        dismissLoading(baseActivity);
    }

    public static void showError(BaseActivity baseActivity, String message) {
        showTimedWarning$default(baseActivity, message);
    }

    public static void showSuccess(BaseActivity baseActivity, String message) {
        showTimedInfo$default(baseActivity, message);
    }
}
