/*
 * Callback taking a Dimension: builds a page address from the current user's MBTI and the
 * dimension name, then opens it in the browser container from the list row's context.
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

public final class MbtiOctupleBrowserOpener extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Dimension, Unit> {

    public final BindingAdapter.BindingViewHolder host;

    public MbtiOctupleBrowserOpener(BindingAdapter.BindingViewHolder host) {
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
        // When getCurrentUser() returns null, getMbti() is read from a new UserInfo instead. A
        // null dimension appends the literal text null; for mbti M and dimension D the address
        // ends in index?mbti=M&octuple=D.
        String url = new StringBuilder(baseUrl).append("?mbti=").append((currentUser
                != null ? currentUser : new UserInfo()).getMbti())
                .append("&octuple=").append(dimension == null ? null : dimension.name()).toString();

        // Same extras as the other browser openers: targetUrl carries the address and
        // targetFragmentTag names the browser fragment route, both set before navigation().
        Navigator request = new Navigator("/browser/BrowserContainer");
        BaseBundle extras = request.getExtras();
        extras.putString("targetUrl", url);
        extras.putString("targetFragmentTag", "/browser/Browser_fra");
        request.navigation(this.host.getContext());

        return Unit.INSTANCE;
    }

}
