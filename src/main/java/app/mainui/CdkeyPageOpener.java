/*
 * Zero-argument action run after login from the profile list; it builds a router request for the
 * browser container, fills in the page address and fragment route, and navigates using the
 * fragment's context.
 */
package app.mainui;

import android.os.BaseBundle;

import app.manager.net.DebugConfig;
import com.therouter.router.Navigator;
import com.valrovik.wikimbti.mvvm.main.ProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the cdkey page in the browser container.
 */
public final class CdkeyPageOpener extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {

    public final ProfileFragment fragment;

    public CdkeyPageOpener(ProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Navigator request = new Navigator("/browser/BrowserContainer");
        String debugUrl;
        // The debug flag only switches between the test and production copies of the same cdkey
        // page path.
        if (DebugConfig.INSTANCE.isDebugMode()) {
            debugUrl = "https://match.quiz.example/octupleAnimationAndroidTest/#/pages/cdkey/index";
        } else {
            debugUrl = "https://match.quiz.example/octupleAnimationAndroid/#/pages/cdkey/index";
        }
        String url = debugUrl;
        // Both extras are written into the request's bundle before navigation() so they travel
        // with it: targetUrl carries the address and targetFragmentTag names the browser fragment
        // route.
        BaseBundle extras = request.getExtras();
        extras.putString("targetUrl", url);
        extras.putString("targetFragmentTag", "/browser/Browser_fra");
        request.navigation(this.fragment.getContext());
        return Unit.INSTANCE;
    }

}
