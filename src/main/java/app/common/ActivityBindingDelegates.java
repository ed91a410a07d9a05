package app.common;

import android.app.Dialog;
import android.os.Handler;

import app.dispatch.DeferredUiTask;
import app.dispatch.UiActionTask;
import base.BaseActivity;
import com.google.android.gms.internal.measurement.u4_2;
import com.valrovik.wikimbti.R;
import dialog.LoadingDialog;
import functions.Function1;
import jvm.Intrinsics;
import lang.Lazy;
import tasks.TaskRunner;

public final class ActivityBindingDelegates {
    /**
     * Wraps LayoutInflateAction in a Lazy, so inflation and setContentView happen at the Lazy's
     * evaluation, not at this call.
     */
    public static final Lazy lazyInflate(BaseActivity baseActivity, Function1 function1) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        return u4_2.R(new LayoutInflateAction(baseActivity, function1));
    }

    public static final void dismissLoading(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        Dialog dialog = baseActivity.loadingDialog;
        // This does nothing when no dialog is stored or the stored one is not showing.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = baseActivity.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    public static final void showPersonality(BaseActivity baseActivity) {
        TaskRunner.launch(baseActivity, new DiscoverRouteCoroutine("Personality", baseActivity, null));
    }

    /**
     * Shows a type 3 dialog and stores it as loadingDialog. After 1500 ms on the main looper, a
     * task is posted that receives this dialog.
     */
    public static void showTimedWarning$default(BaseActivity baseActivity, String str) {
        String text = str;
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        LoadingDialog.LoadingDialogBuilder loadingDialogBuilder = new LoadingDialog.LoadingDialogBuilder(baseActivity);
        loadingDialogBuilder.type = 3;
        loadingDialogBuilder.message = text;
        LoadingDialog dialog = loadingDialogBuilder.build(true);
        // This replaces any stored dialog, so dismissLoading only reaches the latest one.
        baseActivity.loadingDialog = dialog;
        dialog.show();
        new Handler(baseActivity.getMainLooper()).postDelayed(new UiActionTask(7, dialog), 1500L);
    }

    /**
     * Bit 0 of i10 set means str was omitted, and the text becomes R.string.loading. For example,
     * i10 = 1 ignores str. Nothing is posted here, so the dialog stays until dismissed.
     */
    public static void showLoading$default(BaseActivity baseActivity, String str, int i10) {
        String text = str;
        if ((i10 & 1) != 0) {
            text = baseActivity.getString(R.string.loading);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        Intrinsics.checkNotNullParameter(text, "tipWord");
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(baseActivity);
        builder.type = 1;
        builder.message = text;
        LoadingDialog dialog = builder.build(false);
        baseActivity.loadingDialog = dialog;
        dialog.show();
    }

    /**
     * Same flow as showTimedWarning$default, but with type 2 and a DeferredUiTask.
     */
    public static void showTimedInfo$default(BaseActivity baseActivity, String str) {
        String text = str;
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(baseActivity);
        builder.type = 2;
        builder.message = text;
        LoadingDialog dialog = builder.build(true);
        baseActivity.loadingDialog = dialog;
        dialog.show();
        new Handler(baseActivity.getMainLooper()).postDelayed(new DeferredUiTask(12, dialog), 1500L);
    }
}
