package app.mainui;

import com.valrovik.wikimbti.mvvm.main.ProfileFragment;

import app.analytics.Analytics;
import app.manager.net.AccountManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileClickAction extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public ProfileClickAction(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        Analytics.trackEvent("my_function");
        AccountManager accountManager = AccountManager.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        // The event is tracked before the login check, so it is counted even if login does not
        // finish.
        accountManager.runWithLogin(profileFragment.getContext(), new OpenLannoVoAction(profileFragment));
        return Unit.INSTANCE;
    }
}
