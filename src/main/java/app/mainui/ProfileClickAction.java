/*
 * Click callback for the profile screen: it logs the my_function analytics event, then passes a
 * new OpenLannoVoAction to AccountManager.requireLogin with the fragment's context.
 */
package app.mainui;

import com.valrovik.wikimbti.mvvm.main.ProfileFragment;

import app.analytics.Analytics;
import app.manager.net.AccountManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileClickAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ProfileFragment fragment;

    public ProfileClickAction(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        Analytics.trackEvent("my_function");
        AccountManager accountManager = AccountManager.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        accountManager.requireLogin(profileFragment.getContext(), new OpenLannoVoAction(profileFragment));
        return Unit.INSTANCE;
    }
}
