/*
 * Receives WeChat payment results, forwards them to the static payCallback and then closes.
 * Intents from onCreate and onNewIntent go through the SDK to onResp, which acts only on pay
 * responses.
 */
package com.valrovik.wikimbti.wxapi

import app.common.ToastKt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.manager.net.PayCallback
import com.valrovik.wikimbti.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        /**
         * Set from outside before a payment starts. Unlike the login callback, it is not cleared
         * by this activity.
         */
        var payCallback: PayCallback? = null
    }

    private var wxApi: IWXAPI? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // Responses of any other type, and null ones, are ignored but still finish the activity.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    val prepayId = (resp as? PayResp)?.prepayId
                    // Success needs a nonblank prepayId. Otherwise a failure toast is shown and
                    // payCallback is not called.
                    if (prepayId.isNullOrBlank()) {
                        ToastKt.showToastRes(R.string.pay_failure)
                    } else {
                        payCallback?.onSuccess(prepayId)
                    }
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> payCallback?.onCancel(getString(R.string.denied_wechat_pay))

                else -> payCallback?.onFailure(getString(R.string.pay_failure))
            }
        }
        finish()
    }
}
