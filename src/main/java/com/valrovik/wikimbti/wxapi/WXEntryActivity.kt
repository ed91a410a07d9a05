/*
 * Receives WeChat's login authorization result, hands it to the static loginCallback and then
 * closes. onCreate and onNewIntent pass the intent to the SDK, which reports back through onResp.
 * The callback has to be set before the result arrives, and it is cleared when this activity is
 * destroyed.
 */
package com.valrovik.wikimbti.wxapi

import app.common.ToastKt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.manager.net.LoginCallback
import com.valrovik.wikimbti.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        /**
         * Static, so the login flow can set it from outside before this activity receives the
         * result.
         */
        @JvmField
        var loginCallback: LoginCallback? = null
    }

    private var wxApi: IWXAPI? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        // An exception from the first handleIntent is printed and not rethrown.
        try {
            wxApi?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        loginCallback = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    val code = (resp as? SendAuth.Resp)?.code
                    // A success without a usable code is treated as a failure and shown as a
                    // toast; the callback is not called.
                    if (code.isNullOrBlank()) {
                        ToastKt.showToastRes(R.string.wechat_login_failure)
                    } else {
                        loginCallback?.onSuccess(code)
                    }
                }

                // A cancel and any other error code reach the callback as a message string, not as
                // a code.
                BaseResp.ErrCode.ERR_USER_CANCEL -> loginCallback?.onCancel(getString(R.string.denied_wechat_login))

                else -> loginCallback?.onFailure(getString(R.string.wechat_login_failure))
            }
        }
        // Runs for every response, including a null one.
        finish()
    }
}
