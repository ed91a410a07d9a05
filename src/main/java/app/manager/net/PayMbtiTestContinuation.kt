/*
 * Starts a WeChat payment for orderNo: stores callback on WXPayEntryActivity, fetches prepay data
 * in a child scope, fills a PayReq and sends it through wxApi. An exception while fetching or
 * sending ends in a short toast.
 */
package app.manager.net

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import com.blankj.utilcode.util.ToastUtils
import com.valrovik.wikimbti.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

class PayMbtiTestContinuation(
    private val callback: PayCallback,
    private val orderNo: String,
    private val wxApi: IWXAPI
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pay()


    suspend fun pay() {
        // This field is static, so each new attempt replaces the callback, even when the fetch
        // below then fails.
        WXPayEntryActivity.payCallback = callback
        try {
            // A null result is turned into an NPE so it reaches the fixed-message toast.
            val info = coroutineScope { FetchMbtiPrepayInfo(orderNo).fetch(this) } ?: throw NullPointerException()
            val payReq = PayReq().apply {
                appId = "YOUR_WECHAT_APP_ID"
                partnerId = "partnerId"
                prepayId = info.prepayId
                packageValue = "Sign=WXPay"
                nonceStr = info.nonceStr
                timeStamp = info.timesMap
                sign = info.sign
            }
            wxApi.sendReq(payReq)
        } catch (npe: NullPointerException) {
            ToastUtils.showShort("支付异常: app test null data")
        } catch (e: Exception) {
            ToastUtils.showShort("支付异常: ${e.message}")
        }
    }
}
