package app.mainui;

import app.manager.net.AccountManager;
import com.valrovik.wikimbti.mvvm.main.ProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the "redeem code" row in the profile list: opens the cdkey page
 * via {@link CdkeyPageOpener} once the user is logged in.
 */
public final class CdkeyClickHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {

    public final ProfileFragment fragment;

    public CdkeyClickHandler(ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer position) {
        AccountManager accountManager = AccountManager.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        accountManager.requireLogin(profileFragment.getContext(), new CdkeyPageOpener(profileFragment));
        return Unit.INSTANCE;
    }

}
