package app.manager.net

import android.content.Context
import app.common.ToastKt
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrovik.wikimbti.R

/**
 * Hands [action] the WeChat API and whether the app could register with WeChat, after the same
 * install check and toasts as the share and mini-program launchers.
 */
fun launchWithWechat(context: Context, action: (IWXAPI, Boolean) -> Unit) {
    val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
    var registered = false
    if (!api.isWXAppInstalled) {
        ToastKt.showToastRes(R.string.not_wechat_client)
    } else if (api.registerApp("YOUR_WECHAT_APP_ID")) {
        registered = true
    } else {
        ToastKt.showToastRes(R.string.wechat_register_failure)
    }
    // Runs even when WeChat is missing or registration fails. The action must check registered
    // before relying on the API.
    action(api, registered)
}
