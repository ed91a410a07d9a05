/*
 * Starts a WeChat payment flow from order data sent by the MBTI test page. Null or empty data only
 * shows an error toast. Otherwise it creates an API client, checks that the WeChat client is
 * installed and registers the app. It then hands the client, the registration result and the data
 * to WechatBindAction, whose outcome reaches the fragment through MbtiTestPayCallback.
 */
package callbacks;

import android.content.Context;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.browser.MbtiTestBrowserFragment;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import databinding.FragmentMbtiTestBrowserBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.manager.net.WechatBindAction;

import app.common.ToastKt;

public final class WechatLoginAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final FragmentMbtiTestBrowserBinding binding;
    public final MbtiTestBrowserFragment fragment;

    public WechatLoginAction(FragmentMbtiTestBrowserBinding fragmentMbtiTestBrowserBinding, MbtiTestBrowserFragment mbtiTestBrowserFragment) {
        super(1);
        this.binding = fragmentMbtiTestBrowserBinding;
        this.fragment = mbtiTestBrowserFragment;
    }

    @Override
    public final Unit invoke(String obj) {
        String data = (String) obj;
        if (data == null || data.length() == 0) {
            ToastKt.showToastRes(R.string.browser_inner_error);
        } else {
            // The context comes from the binding's root view. It is used both to create the API
            // client and, through the callback chain, to report results.
            Context context = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            MbtiTestPayCallback payCallback = new MbtiTestPayCallback(this.fragment);
            Intrinsics.checkNotNullParameter(data, "data");
            WechatBindAction handler = new WechatBindAction(payCallback, data);
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            Boolean registered;
            int messageRes;
            // A missing client and a failed registration each show their own toast and yield
            // FALSE. The handler below runs in all three outcomes, so it also receives the FALSE
            // cases.
            if (iwxapi.isWXAppInstalled()) {
                if (iwxapi.registerApp("YOUR_WECHAT_APP_ID")) {
                    registered = Boolean.TRUE;
                } else {
                    messageRes = R.string.wechat_register_failure;
                    ToastKt.showToastRes(messageRes);
                    registered = Boolean.FALSE;
                }
            } else {
                messageRes = R.string.not_wechat_client;
                ToastKt.showToastRes(messageRes);
                registered = Boolean.FALSE;
            }
            handler.invoke(iwxapi, registered);
        }
        return Unit.INSTANCE;
    }
}
