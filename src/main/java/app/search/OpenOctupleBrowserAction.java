/*
 * When called with a Dimension, this records a search-result analytics event and builds a web page
 * address. The address's query carries the current user's MBTI value and the dimension's enum
 * name. It then routes to the browser container screen, passing that address as an extra. Debug
 * mode changes only the base address, and both branches append the same two parameters. The view
 * holder given at construction supplies the Context for navigation.
 */
package app.search;

import com.drake.brv.BindingAdapter;

import android.os.BaseBundle;

import app.analytics.Analytics;

import app.manager.net.DebugConfig;

import com.valrovik.wikimbti.data.model.UserInfo;


import appdata.AppDataKt;

import personality.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.therouter.router.Navigator;

public final class OpenOctupleBrowserAction extends Lambda implements Function1 {
    public final BindingAdapter.BindingViewHolder viewHolder;

    public OpenOctupleBrowserAction(BindingAdapter.BindingViewHolder defaultItemViewHolder) {
        super(1);
        this.viewHolder = defaultItemViewHolder;
    }

    @Override
    public final Object invoke(Object value) {
        Dimension dimension = (Dimension) value;
        Analytics.trackEvent("searchResult_MBTIexplain");
        StringBuilder stringBuilder = new StringBuilder();
        // Stays null when the dimension is null, and StringBuilder then appends the four
        // characters null as the octuple value.
        String url = null;
        if (DebugConfig.INSTANCE.isDebugMode()) {
            stringBuilder.append("https://quiz.example/octupleAnimationAndroidTest/#/pages/home/index?mbti=");
            UserInfo userInfo = AppDataKt.userInfo;
            if (userInfo == null) {
                // With no stored user, a fresh UserInfo is used, so getMbti is never called on
                // null.
                userInfo = new UserInfo();
            }
            stringBuilder.append(userInfo.getMbti());
            stringBuilder.append("&octuple=");
            if (dimension != null) {
                url = dimension.name();
            }
            stringBuilder.append(url);
        } else {
            stringBuilder.append("https://quiz.example/octupleAnimationAndroid/#/pages/home/index?mbti=");
            UserInfo userInfo2 = AppDataKt.userInfo;
            if (userInfo2 == null) {
                userInfo2 = new UserInfo();
            }
            stringBuilder.append(userInfo2.getMbti());
            stringBuilder.append("&octuple=");
            if (dimension != null) {
                url = dimension.name();
            }
            stringBuilder.append(url);
        }
        String stringBuilder2 = stringBuilder.toString();
        Navigator routeRequest = new Navigator("/browser/BrowserContainer");
        BaseBundle extras = routeRequest.getExtras();
        extras.putString("targetUrl", stringBuilder2);
        extras.putString("targetFragmentTag", "/browser/Browser_fra");
        // Both extras are filled before navigation starts from the holder's Context.
        routeRequest.navigation(this.viewHolder.getContext());
        return Unit.INSTANCE;
    }
}
