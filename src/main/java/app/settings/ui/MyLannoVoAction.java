package app.settings.ui;

import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import analytics.Analytics;
import flags.FeatureFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouteRequest;

public final class MyLannoVoAction extends Lambda implements Function1 {

    public final SettingsActivity activity;

    public MyLannoVoAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The event is logged before navigating.
        Analytics.trackEvent("my_function");
        boolean routerReady = FeatureFlags.routerReady;
        RouteRequest routeRequest = new RouteRequest("/lannovo/LannoVo");
        // Tells the route target which fragment to show.
        routeRequest.extras.putString("targetFragmentTag", "MyselfMbtiFragment");
        RouteRequest.navigate(routeRequest, this.activity);
        return Unit.INSTANCE;
    }
}
