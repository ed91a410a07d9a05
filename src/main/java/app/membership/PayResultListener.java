/*
 * Receives the outcome of a membership payment for MembershipActivity. Every outcome first hides
 * the progress indicator. Cancel and failure then show an error message. Success shows a success
 * message and starts a user info refresh whose callback redraws the activity's user info views.
 */
package app.membership;

import kotlin.Unit;
import app.manager.net.AccountManager;
import app.manager.net.PayCallback;
import app.manager.net.UpdateUserInfoCoroutine;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.membership.MembershipActivity;

import task.TaskRunner;

import kotlin.jvm.internal.Intrinsics;

import app.common.ActivityBindingDelegates;
import app.common.ToastKt;

public final class PayResultListener implements PayCallback {
    public final MembershipActivity activity;

    public PayResultListener(MembershipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(String message) {
        MembershipActivity activity = this.activity;
        ActivityBindingDelegates.hideProgress(activity);
        String string;
        // A null message falls back to the localized cancel text. A non-null message is shown both
        // in the error view and as a toast.
        if (message == null) {
            string = activity.getString(R.string.pay_cancel);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else {
            string = message;
        }
        ActivityBindingDelegates.showError(activity, string);
        if (message != null) {
            ToastKt.show(message);
        }
    }

    @Override
    public final void onSuccess(String prepayId) {
        Intrinsics.checkNotNullParameter(prepayId, "prepayId");
        MembershipActivity activity = this.activity;
        ActivityBindingDelegates.hideProgress(activity);
        String string = activity.getString(R.string.pay_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ActivityBindingDelegates.showSuccess(activity, string);
        MembershipRefreshCallback callback = new MembershipRefreshCallback(activity);
        // This update call passes a callback that discards its result. The screen refresh comes
        // from MembershipRefreshCallback, which the next line hands to UpdateUserInfoCoroutine.
        AccountManager.INSTANCE.updateUserInfo(info -> Unit.INSTANCE);
        TaskRunner.launch(new UpdateUserInfoCoroutine(callback));
    }

    @Override
    public final void onFailure(String message) {
        MembershipActivity activity = this.activity;
        ActivityBindingDelegates.hideProgress(activity);
        String string;
        // Same pattern as onCancel, with the failure string as the fallback text.
        if (message == null) {
            string = activity.getString(R.string.pay_failure);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else {
            string = message;
        }
        ActivityBindingDelegates.showError(activity, string);
        if (message != null) {
            ToastKt.show(message);
        }
    }
}
