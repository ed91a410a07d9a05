package common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** The WeChat API the test page pays through, once registered. */
object WxApiHolder {
    var isRegistered = false
    var api: IWXAPI? = null
}

/** WeChat's refresh broadcast: the app registers with WeChat again. */
class WxAppRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        WxApiHolder.api?.let { WxApiHolder.isRegistered = it.registerApp("YOUR_WECHAT_APP_ID") }
    }
}

/** Sends the page's pay order (WeChat Pay's JSON fields) to WeChat; the answer reaches WXPayEntryActivity. */
class PayRequestTask(private val requestData: String, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = JSONObject(requestData)
        WxApiHolder.api?.sendReq(PayReq().apply {
            appId = order.optString("appid")
            partnerId = order.optString("partnerid")
            prepayId = order.optString("prepayid")
            packageValue = order.optString("package")
            nonceStr = order.optString("noncestr")
            timeStamp = order.optString("timestamp")
            sign = order.optString("sign")
        })
    }
}
