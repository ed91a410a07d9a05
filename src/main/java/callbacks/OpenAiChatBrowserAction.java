/*
 * Zero-argument action that asks getDiscoverUrlAndRoute to look up and route the "AI" entry,
 * starting from the browser fragment's activity.
 */
package callbacks;

import app.common.DiscoverRouteCoroutineKt;
import com.valrovik.wikimbti.mvvm.base.BaseActivity;

import com.valrovik.wikimbti.mvvm.browser.BrowserFragment;

import com.therouter.TheRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.therouter.router.Navigator;

public final class OpenAiChatBrowserAction extends Lambda<Unit> implements Function0<Unit> {
    public final BrowserFragment fragment;

    public OpenAiChatBrowserAction(BrowserFragment browserFragment) {
        super(0);
        this.fragment = browserFragment;
    }

    @Override
    public final Unit invoke() {
        boolean enabled = TheRouter.isDebug();
        // The activity is cast to BaseActivity, so a host of another type throws
        // ClassCastException. A detached fragment passes null to the routing call.
        DiscoverRouteCoroutineKt.getDiscoverUrlAndRoute((BaseActivity) this.fragment.getActivity(), "AI");
        return Unit.INSTANCE;
    }
}
