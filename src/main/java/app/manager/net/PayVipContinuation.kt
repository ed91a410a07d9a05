/*
 * Starts a WeChat payment for vipId: stores callback on WXPayEntryActivity, fetches prepay data in
 * a child scope, fills a PayReq and sends it through wxApi. An exception while fetching or sending
 * ends in a short toast.
 */
package app.manager.net

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import com.blankj.utilcode.util.ToastUtils
import com.valrovik.wikimbti.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

class PayVipContinuation(
    private val callback: PayCallback,
    private val vipId: Int,
    private val wxApi: IWXAPI
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pay()


    suspend fun pay() {
        // This is replaced on every call, even if fetching then fails.
        WXPayEntryActivity.payCallback = callback
        try {
           // The result is used without a null check, and an NPE anywhere in the block still shows
           // the fixed-message toast.
           val info = coroutineScope { VipPrepayInfoFetch(vipId).fetch(this) }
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
