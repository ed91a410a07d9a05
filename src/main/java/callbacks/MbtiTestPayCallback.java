/*
 * Payment result callback for the MBTI test browser. Cancel and failure both show the same
 * pay-failure error on the hosting activity. Success shows a success message, sets the global
 * payCompleted flag and passes the prepay id to the page's getOrderInfo handler. Messages are
 * skipped when the fragment has no BaseActivity, but the success path still sets the flag and
 * needs the view binding.
 */
package callbacks;

import androidx.viewbinding.ViewBinding;

import appdata.AppDataKt;

import com.valrovik.wikimbti.mvvm.base.BaseActivity;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.browser.MbtiTestBrowserFragment;

import databinding.FragmentMbtiTestBrowserBinding;

import kotlin.jvm.internal.Intrinsics;

import app.manager.net.PayCallback;

import app.common.ActivityBindingDelegates;

public final class MbtiTestPayCallback implements PayCallback {
    public final MbtiTestBrowserFragment fragment;

    public MbtiTestPayCallback(MbtiTestBrowserFragment mbtiTestBrowserFragment) {
        this.fragment = mbtiTestBrowserFragment;
    }

    @Override
    public final void onCancel(String str) {
        int i = MbtiTestBrowserFragment.NO_FLAGS;
        MbtiTestBrowserFragment mbtiTestBrowserFragment = this.fragment;
        BaseActivity baseActivity = mbtiTestBrowserFragment.getBaseActivity();
        if (baseActivity != null) {
            // Cancel shows the same pay_failure text as onFailure, without the string it receives.
            String string = mbtiTestBrowserFragment.getString(R.string.pay_failure);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ActivityBindingDelegates.showError(baseActivity, string);
        }
    }

    @Override
    public final void onFailure(String str) {
        int i = MbtiTestBrowserFragment.NO_FLAGS;
        MbtiTestBrowserFragment mbtiTestBrowserFragment = this.fragment;
        BaseActivity baseActivity = mbtiTestBrowserFragment.getBaseActivity();
        if (baseActivity != null) {
            String string = mbtiTestBrowserFragment.getString(R.string.pay_failure);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ActivityBindingDelegates.showError(baseActivity, string);
        }
    }

    @Override
    public final void onSuccess(String str) {
        Intrinsics.checkNotNullParameter(str, "prepayId");
        int i = MbtiTestBrowserFragment.NO_FLAGS;
        MbtiTestBrowserFragment mbtiTestBrowserFragment = this.fragment;
        BaseActivity baseActivity = mbtiTestBrowserFragment.getBaseActivity();
        if (baseActivity != null) {
            String string = mbtiTestBrowserFragment.getString(R.string.pay_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ActivityBindingDelegates.showSuccess(baseActivity, string);
        }
        // Set even when no activity was available for the message, and before the web view call.
        AppDataKt.payCompleted = true;
        // checkNotNull throws if the fragment's binding is null, so the prepay id only reaches the
        // page while the fragment's view exists.
        ViewBinding viewBinding = mbtiTestBrowserFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentMbtiTestBrowserBinding) viewBinding).webView.callHandler("getOrderInfo", new Object[]{str});
    }
}
