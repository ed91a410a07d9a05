/*
 * Builds a page address from the current user's MBTI and the given dimension, then routes to the
 * browser container using the view holder's context; its steps match MbtiOctupleBrowserOpener line
 * for line.
 */
package app.mainui;

import android.os.BaseBundle;

import com.drake.brv.BindingAdapter;
import appdata.AppDataKt;
import app.manager.net.DebugConfig;
import com.therouter.router.Navigator;
import personality.Dimension;
import com.valrovik.wikimbti.data.model.UserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the eight-dimension page in the browser container for the current
 * user's MBTI and the given dimension.
 *
 * The `Dimension` parameter may be `null`, which results in
 * `&octuple=null` in the URL.
 */
public final class OctupleTypeBrowserOpener extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Dimension, Unit> {
    public final BindingAdapter.BindingViewHolder host;

    public OctupleTypeBrowserOpener(BindingAdapter.BindingViewHolder host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Unit invoke(Dimension dimension) {
        String baseUrl;
        // Debug mode picks the test copy of the same page path.
        if (DebugConfig.INSTANCE.isDebugMode()) {
            baseUrl = "https://match.quiz.example/octupleAnimationAndroidTest/#/pages/home/index";
        } else {
            baseUrl = "https://match.quiz.example/octupleAnimationAndroid/#/pages/home/index";
        }
        UserInfo currentUser = AppDataKt.getCurrentUser();
        // If getCurrentUser() returns null, getMbti() is read from a new UserInfo. Example: mbti M
        // and dimension D add ?mbti=M&octuple=D after the home route.
        String url = new StringBuilder(baseUrl).append("?mbti=").append((currentUser
                != null ? currentUser : new UserInfo()).getMbti())
                .append("&octuple=").append(dimension == null ? null : dimension.name()).toString();

        Navigator request = new Navigator("/browser/BrowserContainer");
        // Both extras go into the request's bundle before navigation(): targetUrl is the address,
        // targetFragmentTag the browser fragment route.
        BaseBundle extras = request.getExtras();
        extras.putString("targetUrl", url);
        extras.putString("targetFragmentTag", "/browser/Browser_fra");
        request.navigation(this.host.getContext());

        return Unit.INSTANCE;
    }
}
