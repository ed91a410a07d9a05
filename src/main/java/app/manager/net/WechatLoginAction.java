/*
 * Starts a WeChat login once the API client is ready: if registration failed it reports a cancel,
 * otherwise it publishes the login callback and sends an authorization request.
 */
package app.manager.net;

import com.valrovik.wikimbti.mvvm.login.LoginFragment;
import com.valrovik.wikimbti.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WechatLoginAction extends Lambda<Unit> implements Function2<IWXAPI, Boolean, Unit> {

    public final LoginCallback callback;

    public WechatLoginAction(LoginCallback wechatLoginCallback) {
        super(2);
        this.callback = wechatLoginCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(IWXAPI iwxapi, Boolean bool) {
        IWXAPI api = iwxapi;
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNullParameter(api, "api");
        LoginCallback loginCallback = this.callback;
        // onCancel returns early: the callback is not stored and no auth request is
        // sent.
        if (!booleanValue) {
            loginCallback.onCancel(null);
            return Unit.INSTANCE;
        }
        // The callback goes into a static field of WXEntryActivity before the request is sent, so
        // a later login replaces an earlier one's callback.
        WXEntryActivity.loginCallback = loginCallback;
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user info access; the state string is sent with the request.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
        return Unit.INSTANCE;
    }
}
