package app.mainui;

import app.analytics.Analytics;
import app.manager.net.AccountManager;
import com.valrovik.wikimbti.mvvm.main.ProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the "MBTI test" row in the profile list.
 * <p>
 * Tracks the MBTI-test tap analytics event, then runs
 * {@link MbtiTestLoginCallback} once the user is logged in.
 */
public final class MbtiTestClickHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {

    public final ProfileFragment fragment;

    public MbtiTestClickHandler(ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer position) {
        // The event is tracked on every tap, before and regardless of login.
        Analytics.trackEvent("my_MBTItest");

        AccountManager accountManager = AccountManager.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        // The callback runs only once login succeeds; the fragment's context may be null if it is
        // detached.
        accountManager.requireLogin(profileFragment.getContext(), new MbtiTestLoginCallback(profileFragment));
        return Unit.INSTANCE;
    }

}
