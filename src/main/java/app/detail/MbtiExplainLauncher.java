/*
 * Opens the explanation page for a tapped chart dimension. Each call logs an analytics event and
 * builds a URL from the detail's MBTI type and the dimension's enum name. The debug mode flag
 * selects the test page path. The URL is then routed to the browser container from the chart
 * view's context.
 */
package app.detail;

import app.analytics.Analytics;
import app.manager.net.DebugConfig;
import com.therouter.router.Navigator;
import personality.Dimension;

import com.valrovik.wikimbti.data.model.Detail;
import com.valrovik.wikimbti.widget.WikiMbtiEightDimensionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MbtiExplainLauncher extends Lambda implements Function1 {
    public final Detail detail;
    public final WikiMbtiEightDimensionView view;

    public MbtiExplainLauncher(Detail detail, WikiMbtiEightDimensionView wikiMbtiEightDimensionView) {
        super(1);
        this.detail = detail;
        this.view = wikiMbtiEightDimensionView;
    }

    @Override
    public final Object invoke(Object obj) {
        StringBuilder sb2;
        Dimension dimension = (Dimension) obj;
        Analytics.trackEvent("personDetail_MBTIexplain");
        String separator = null;
        // The two branches differ only in the base page path.
        if (DebugConfig.INSTANCE.isDebugMode()) {
            sb2 = new StringBuilder("https://match.personality.example/octupleAnimationAndroidTest/#/pages/home/index?mbti=");
            sb2.append(detail.getMbtiType());
            sb2.append("&octuple=");
            if (dimension != null) {
                separator = dimension.name();
            }
        } else {
            sb2 = new StringBuilder("https://match.personality.example/octupleAnimationAndroid/#/pages/home/index?mbti=");
            sb2.append(detail.getMbtiType());
            sb2.append("&octuple=");
            if (dimension != null) {
                separator = dimension.name();
            }
        }
        // StringBuilder appends a null String as the text "null", so a null dimension yields
        // "octuple=null".
        sb2.append(separator);
        String url = sb2.toString();
        Navigator routeRequest = new Navigator("/browser/BrowserContainer");
        routeRequest.getExtras().putString("targetUrl", url);
        routeRequest.getExtras().putString("targetFragmentTag", "/browser/Browser_fra");
        routeRequest.navigation(view.getContext());
        return Unit.INSTANCE;
    }
}
