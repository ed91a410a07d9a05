package common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.IWXAPI
import app.common.ToastKt
import app.manager.net.PayCallback
import app.manager.net.PayMbtiTestContinuation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.R
import kotlinx.coroutines.CoroutineScope

/** The WeChat API the test page pays through, once registered. */
object WxApiHolder {
    /**
     * This holds only the latest registerApp result, and nothing shown here resets it.
     */
    var isRegistered = false
    var api: IWXAPI? = null
}

/** WeChat's refresh broadcast: the app registers with WeChat again. */
class WxAppRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // With no api set yet, the broadcast is ignored and isRegistered keeps its value.
        WxApiHolder.api?.let { WxApiHolder.isRegistered = it.registerApp("YOUR_WECHAT_APP_ID") }
    }
}

/** Pays the page's order as the newer test page does: its prepay order is fetched, then paid in WeChat. */
class PayRequestTask(private val requestData: String, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * api must be set before paying, or the !! throws NullPointerException.
     */
    override suspend fun invoke(scope: CoroutineScope) = PayMbtiTestContinuation(PrepayIdEvent, requestData, WxApiHolder.api!!).pay()
}

/** The older test page's pay result: a paid order's id reaches the page as the "WxPayResult_prepayId" event. */
object PrepayIdEvent : PayCallback {
    override fun onSuccess(str: String) = LiveEventBus.get<String>("WxPayResult_prepayId").post(str)
    /**
     * Cancel and failure show the same toast and post no event, so the page hears only successes.
     */
    override fun onCancel(str: String?) = ToastKt.showToastRes(R.string.pay_failure)
    override fun onFailure(str: String?) = ToastKt.showToastRes(R.string.pay_failure)
}
