/*
 * One click listener class serves two screens, chosen by $action. Action 0 shares the browser
 * fragment's current page; any other value handles the login confirm button. The binding and
 * fragment fields are typed loosely and cast in each branch, so constructor arguments must match
 * the action. For 0 they are a FragmentActivity and a BaseBrowserFragment; otherwise a
 * FragmentLoginBinding and a LoginFragment. A mismatch throws ClassCastException on click.
 */
package callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.base.BaseFragment;
import com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment;
import com.valrovik.wikimbti.mvvm.login.LoginFragment;

import com.valrovik.wikimbti.databinding.FragmentLoginBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.manager.net.AccountManager;
import app.manager.net.ShareWebpageLauncher;

import config.AppConfig;

import com.blankj.utilcode.util.ImageUtils;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Only 0 selects sharing; every other value takes the login
     * branch.
     */
    public final int $action;
    /**
     * Holds a FragmentActivity for action 0 and a FragmentLoginBinding for every other action.
     */
    public final Object binding;
    public final BaseFragment fragment;
    public final MaterialButton button;

    public FragmentClickListener(Object obj, BaseFragment baseFragment, MaterialButton materialButton, int i) {
        this.$action = i;
        this.binding = obj;
        this.fragment = baseFragment;
        this.button = materialButton;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        Object obj = this.binding;
        MaterialButton materialButton = this.button;
        switch (this.$action) {
            case 0:
                FragmentActivity fragmentActivity = (FragmentActivity) obj;
                BaseBrowserFragment baseBrowserFragment = (BaseBrowserFragment) baseFragment;
                int i = BaseBrowserFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragmentActivity, "$it");
                Intrinsics.checkNotNullParameter(baseBrowserFragment, "this$0");
                Intrinsics.checkNotNullParameter(materialButton, "$this_apply");
                String str = baseBrowserFragment.baseUrl;
                String str2 = baseBrowserFragment.shareText;
                // An empty share text falls back to the app name. The entry point below gets the
                // same fallback, so both strings are non-empty when passed on.
                if (str2.length() == 0) {
                    str2 = materialButton.getContext().getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                }
                String str3 = baseBrowserFragment.entryPoint;
                if (str3.length() == 0) {
                    str3 = materialButton.getContext().getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
                }
                // The full logo drawable is converted to a bitmap and handed to
                // ShareWebpageLauncher together with the URL and the two strings.
                Bitmap drawableToBitmap = ImageUtils.drawable2Bitmap(fragmentActivity.getDrawable(R.drawable.ic_wiki_mbti_logo_full));
                Intrinsics.checkNotNullExpressionValue(drawableToBitmap, "drawable2Bitmap(...)");
                Intrinsics.checkNotNullParameter(str, "url");
                new ShareWebpageLauncher(fragmentActivity, str, str2, str3, drawableToBitmap).invoke();
                return;
            default:
                FragmentLoginBinding cognitiveFunction = (FragmentLoginBinding) obj;
                LoginFragment loginFragment = (LoginFragment) baseFragment;
                int i2 = LoginFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(cognitiveFunction, "$this_run");
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(materialButton, "$this_run$1");
                CheckBox checkBox = cognitiveFunction.checkBox;
                // The agreement is stored and the activity finished only when the checkbox is
                // ticked. The finish is skipped if the fragment has no activity.
                if (checkBox.isChecked()) {
                    AppConfig.INSTANCE.setAgreed(true);
                    FragmentActivity activity = loginFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    // If the box is unticked, the shake animation plays on both the checkbox and
                    // the confirm view, using one shared Animation instance.
                    Animation loadAnimation = AnimationUtils.loadAnimation(materialButton.getContext(), R.anim.shake);
                    checkBox.startAnimation(loadAnimation);
                    cognitiveFunction.confirmView.startAnimation(loadAnimation);
                }
                return;
        }
    }
}
