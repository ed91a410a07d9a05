/*
 * A click listener that opens a result page in the in-app browser container, launched from the
 * owning DiscoverFragment. The int given to the constructor picks a branch in onClick, but
 * position 0 and every other value build the same request. DebugConfig is read on each click, so
 * switching debug mode changes the page without recreating the listener.
 */
package app.mainui;

import android.view.View;

import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;

import app.manager.net.DebugConfig;
import kotlin.jvm.internal.Intrinsics;
import com.therouter.router.Navigator;

public final class DiscoverBrowserClickListener implements View.OnClickListener {
    /**
     * A branch selector fixed at construction; it is not an adapter position read at click time.
     */
    public final int position;
    public final DiscoverFragment fragment;

    public DiscoverBrowserClickListener(DiscoverFragment discoverFragment, int i) {
        this.position = i;
        fragment = discoverFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        DiscoverFragment fragment = this.fragment;
        switch (position) {
            case 0:
                int i = DiscoverFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Debug mode selects the octupleAndroidTest path, and otherwise the octupleAndroid
                // path is used. Both urls carry from=watch and mbti=ENTP in the hash-route query.
                String url = DebugConfig.INSTANCE.isDebugMode() ? "https://test.app.example/octupleAndroidTest/#/pages/result/index?from=watch&mbti=ENTP" : "https://test.app.example/octupleAndroid/#/pages/result/index?from=watch&mbti=ENTP";
                Navigator routeRequest = new Navigator("/browser/BrowserContainer");
                routeRequest.getExtras().putString("targetUrl", url);
                routeRequest.getExtras().putString("targetFragmentTag", "/browser/Browser_fra");
                // Navigation is launched from the fragment itself rather than from a context.
                routeRequest.navigation(fragment);
                return;
            default:
                int i2 = DiscoverFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String url2 = DebugConfig.INSTANCE.isDebugMode() ? "https://test.app.example/octupleAndroidTest/#/pages/result/index?from=watch&mbti=ENTP" : "https://test.app.example/octupleAndroid/#/pages/result/index?from=watch&mbti=ENTP";
                Navigator routeRequest2 = new Navigator("/browser/BrowserContainer");
                routeRequest2.getExtras().putString("targetUrl", url2);
                routeRequest2.getExtras().putString("targetFragmentTag", "/browser/Browser_fra");
                routeRequest2.navigation(fragment);
                return;
        }
    }
}
