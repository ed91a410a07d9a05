/*
 * Prepares a WeChat API client and runs LaunchMiniProgramAction with it, passing a flag that says
 * whether the client is ready. The flag is true only when WeChat is installed and registration
 * succeeds; each failure shows its own toast, and the action is run in every case.
 */
package app.manager.net;

import android.content.Context;

import com.valrovik.wikimbti.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.ToastKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchMiniProgramLauncher extends Lambda<Unit> implements Function0<Unit> {

    public final Context context;

    public final String path;

    public LaunchMiniProgramLauncher(Context context, String str) {
        super(0);
        this.path = str;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        LaunchMiniProgramAction launchMiniProgramAction = new LaunchMiniProgramAction(this.path);
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID", true);
        Boolean bool = Boolean.FALSE;
        // Example: with WeChat missing, not_wechat_client is shown and the action receives false;
        // installed but failed registration shows wechat_register_failure.
        if (createWXAPI.isWXAppInstalled()) {
            if (createWXAPI.registerApp("YOUR_WECHAT_APP_ID")) {
                bool = Boolean.TRUE;
            } else {
                ToastKt.showToastRes(R.string.wechat_register_failure);
            }
        } else {
            ToastKt.showToastRes(R.string.not_wechat_client);
        }
        launchMiniProgramAction.invoke(createWXAPI, bool);
        return Unit.INSTANCE;
    }
}
