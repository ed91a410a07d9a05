/*
 * One Boolean LiveData observer class serves four screens, chosen by $type, with the owning screen
 * held in a single Object field and cast in each case. Case 0 marks the contacts browser's web
 * content as not loaded when the value is false. Case 1 dismisses the login activity's loading
 * indicator and finishes the activity when the value is true. Case 2 refreshes user info and, on
 * false, changes the personality-type row. Any other value flags the profile fragment for refresh.
 * The field's runtime type must match $type, or the cast throws.
 */
package callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.browser.ContactsBrowserFragment;
import com.valrovik.wikimbti.mvvm.login.LoginActivity;
import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;
import com.valrovik.wikimbti.mvvm.main.MainActivity;
import com.valrovik.wikimbti.mvvm.main.ProfileFragment;

import com.valrovik.wikimbti.databinding.FragmentMyselfBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.textfield.ArchiveClickListener;

import app.mainui.UserInfoRefreshAction;

import app.manager.net.AccountManager;
import app.manager.net.UpdateUserInfoCoroutine;

import task.TaskRunner;

import app.common.ActivityBindingDelegates;
import app.common.ToastKt;

public final class FragmentLiveDataObserver implements Observer<Boolean> {
    public final int $type;
    /**
     * Holds the ContactsBrowserFragment, LoginActivity, DiscoverFragment or MainActivity that the
     * case for $type casts it to.
     */
    public final Object $userLoadMoreHelper$delegate;

    public FragmentLiveDataObserver(int i, Object obj) {
        this.$type = i;
        this.$userLoadMoreHelper$delegate = obj;
    }

    @Override
    public final void onChanged(Boolean obj) {
        ProfileFragment profileFragment;
        switch (this.$type) {
            case 0:
                ContactsBrowserFragment contactsBrowserFragment = (ContactsBrowserFragment) this.$userLoadMoreHelper$delegate;
                Boolean bool0 = (Boolean) obj;
                int flag = ContactsBrowserFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(contactsBrowserFragment, "this$0");
                // The value is unboxed without a null check, so a null emission throws here. A
                // true value does nothing.
                if (!bool0.booleanValue()) {
                    contactsBrowserFragment.setWebLoaded(false);
                }
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) this.$userLoadMoreHelper$delegate;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Loading is dismissed for either result, before the finish check. A null value
                // then fails checkNotNull.
                ActivityBindingDelegates.dismissLoading(loginActivity);
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    loginActivity.finish();
                    return;
                }
                return;
            case 2:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.$userLoadMoreHelper$delegate;
                Boolean bool2 = (Boolean) obj;
                int i = DiscoverFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(discoverFragment, "this$0");
                // The user-info refresh is attempted on every emission, true or false. When the
                // user is logged out, only a toast is shown and no coroutine is launched.
                UserInfoRefreshAction userInfoRefreshAction = new UserInfoRefreshAction(discoverFragment);
                if (!AccountManager.INSTANCE.isLoggedIn()) {
                    ToastKt.showToastRes(R.string.can_not_get_user_info_because_logout);
                } else {
                    TaskRunner.launch(new UpdateUserInfoCoroutine(userInfoRefreshAction));
                }
                // Only false goes on to hide the MBTI text view and point the interpretation row's
                // click handler at ArchiveClickListener action 3. True leaves both views as they
                // were.
                if (bool2.booleanValue()) {
                    return;
                }
                ViewBinding viewBinding = discoverFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                View textView = ((FragmentMyselfBinding) viewBinding).tvMyselfUserMbti;
                Intrinsics.checkNotNullExpressionValue(textView, "tvMyselfUserMbti");
                textView.setVisibility(8);
                ViewBinding viewBinding2 = discoverFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((FragmentMyselfBinding) viewBinding2).llPersonalityTypeInterpretation.setOnClickListener(new ArchiveClickListener(3, discoverFragment));
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.$userLoadMoreHelper$delegate;
                Boolean bool3 = (Boolean) obj;
                int i2 = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Looks up the fragment tagged "f3". If it is missing or not a ProfileFragment,
                // nothing is flagged. The emitted value is not read in this case.
                Fragment findFragmentByTag = mainActivity.getSupportFragmentManager().findFragmentByTag("f3");
                if (findFragmentByTag instanceof ProfileFragment) {
                    profileFragment = (ProfileFragment) findFragmentByTag;
                } else {
                    profileFragment = null;
                }
                if (profileFragment != null) {
                    profileFragment.setNeedsRefresh(true);
                    return;
                }
                return;
        }
    }
}
