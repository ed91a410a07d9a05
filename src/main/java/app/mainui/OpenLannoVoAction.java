/*
 * Zero-argument action that opens the LannoVo route through TheRouter, passing MyselfMbtiFragment
 * as the targetFragmentTag extra and starting navigation from the stored ProfileFragment. It
 * returns Unit so it can be passed where a Kotlin Function0 is expected.
 */
package app.mainui;

import com.therouter.router.Navigator;

import com.valrovik.wikimbti.mvvm.main.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenLannoVoAction extends Lambda implements Function0 {
    public final ProfileFragment fragment;

    public OpenLannoVoAction(ProfileFragment profileFragment) {
        super(0);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke() {
        Navigator routeRequest = new Navigator("/lannovo/LannoVo");
        routeRequest.getExtras().putString("targetFragmentTag", "MyselfMbtiFragment");
        routeRequest.navigation(this.fragment);
        return Unit.INSTANCE;
    }
}
