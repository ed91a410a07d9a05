/*
 * On its row click, records a "my_function" analytics event and routes to "/lannovo/LannoVo" from
 * the settings activity, with targetFragmentTag set to "MyselfMbtiFragment" in the route extras.
 */
package app.settings.ui;

import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import app.analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.therouter.router.Navigator;

public final class MyLannoVoAction extends Lambda implements Function1 {

    public final SettingsActivity activity;

    public MyLannoVoAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        Analytics.trackEvent("my_function");
        Navigator routeRequest = new Navigator("/lannovo/LannoVo");
        // Extras are filled before navigation, since navigation sends the request as it stands.
        routeRequest.getExtras().putString("targetFragmentTag", "MyselfMbtiFragment");
        routeRequest.navigation(this.activity);
        return Unit.INSTANCE;
    }
}
