/*
 * Loads the MBTI test page with platform and login token appended to the URL. It adds a JavaScript
 * bridge through which the page can start a WeChat payment. Unpaid users see a panel and a cover
 * that ask them to bind their data to WeChat. The base initView loads the URL through the
 * overridden loadTargetUrl; this class then sets the overlay from the user's paid flag and
 * registers the bridge. Registration with the WeChat API happens when the activity is created and
 * again before each payment. Its outcome is kept in WxApiHolder, so later calls can see whether it
 * worked.
 */
package com.valrovik.wikimbti.mvvm.browser

import app.common.ToastKt

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import appdata.userInfo
import androidx.annotation.Keep
import com.therouter.router.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.WikiMbtiApplication
import com.valrovik.wikimbti.data.model.UserInfo
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.manager.net.AccountManager
import common.PayRequestTask
import common.WxApiHolder
import common.WxAppRegisterReceiver
import dialog.CenterDialogUtils
import listener.UserInfoMbtiClickListener
import router.ActivityRouterUtils
import util.ViewBindingUtils

/**
 * MbtiTestBrowserActivity 用于打开Mbti测试
 *
 * 加载的Url固定拼接platform和token
 */
@SuppressLint("JavascriptInterface")
@Route(path = "/browser/mbti_test")
class MbtiTestBrowserActivity : BrowserActivity() {

    /**
     * 授权确认蒙版拦截点击事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only a press is checked: with the panel's top at window y = 1200, a tap at y = 300 hides
        // the panel and the cover.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val clickY = ev.y
            val locationInWindow = IntArray(2) { 0 }
            binding.flBindDataToWechat.getLocationInWindow(locationInWindow)
            if (clickY < locationInWindow[1]) {
                binding.flBindDataToWechat.visibility = View.GONE
                binding.viewCover.visibility = View.GONE
            }
        }
        // The event is still dispatched, so the tap that closes the overlay also reaches the page
        // beneath.
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
        super.initView()

        // A missing userInfo counts as a default UserInfo; any paid value other than "1" shows
        // both the panel and the cover, and the two conditions are always complements.
        binding.flBindDataToWechat.visibility =
                if ((userInfo ?: UserInfo()).paid != "1") View.VISIBLE else View.GONE
        binding.viewCover.visibility =
                if ((userInfo ?: UserInfo()).paid == "1") View.GONE else View.VISIBLE

        binding.btBindDataToWechat.setOnClickListener(
                UserInfoMbtiClickListener(1, this)
        )
        // The page calls the bridge under the global name "MbtiWikiJsInterface".
        binding.wvBrowser.addJavascriptInterface(MbtiWikiJsInterface(), "MbtiWikiJsInterface")
    }

    override fun loadTargetUrl(targetUrl: String) {
        val targetUri =
                Uri.parse(targetUrl).buildUpon().run {
                    appendQueryParameter("platform", "android")
                    appendQueryParameter("token", AccountManager.loginInfo?.token)
                    build()
                }
        binding.wvBrowser.loadUrl(targetUri.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering at creation means WeChat is usually ready before the page asks for a
        // payment; payHandler checks again anyway.
        registerWXApiIfNeeded()
        // The observer is tied to this activity's lifecycle and stops receiving prepay-id results
        // once the activity is destroyed.
        LiveEventBus.get<String>("WxPayResult_prepayId").observe(this, PayResultObserver(0, this))
    }

    override fun onResume() {
        super.onResume()
        val payResult: Boolean? = null
        payResult?.let {
            val builder = CenterDialogUtils.Builder(this@MbtiTestBrowserActivity)
            if (!it) {
                builder.iconType = 3
                builder.message = getString(R.string.pay_failure)
            } else {
                builder.iconType = 2
                builder.message = getString(R.string.pay_success)
            }
            builder.create().show()
        }
    }

    object LoginLauncher {
        fun openWithLogin(context: Context, target: String?) {
            // Goes through the login-gated route, so the token appended in loadTargetUrl comes
            // from a signed-in account; the share button is hidden.
            ActivityRouterUtils.routerToWithLogin(context, "/browser/mbti_test") {
                withString("target", target)
                withBoolean("show_share_button", false)
            }
        }
    }

    /**
     * Called from the JavaScript bridge, which runs on a WebView background thread. Null or empty
     * data shows an internal-error toast. Otherwise the handler registers again if needed and
     * shows a failure toast if registration still fails. On success it launches PayRequestTask
     * with the raw string from the page.
     */
    val payHandler: (String?) -> Unit = { requestData ->
        if (requestData.isNullOrEmpty()) {
            ToastKt.showToastRes(R.string.browser_inner_error)
        } else {
            registerWXApiIfNeeded()
            if (!WxApiHolder.isRegistered) {
                ToastKt.showToastRes(R.string.wechat_register_failure)
            } else {
                ViewBindingUtils.launch(PayRequestTask(requestData, null))
            }
        }
    }

    /**
     * Keep annotations preserve the class and method names that the page's JavaScript looks up,
     * even when code shrinking is applied.
     */
    @Keep
    inner class MbtiWikiJsInterface {
        @Keep
        @JavascriptInterface
        fun requestPayment(data: String?) = payHandler(data)
    }

    companion object {
        const val DEFAULT_INT2 = 0

        // Registers the app with WeChat once and listens for WeChat refresh broadcasts
        private fun registerWXApiIfNeeded() {
            // isRegistered stores registerApp's result, so a failed registration is tried again on
            // the next call.
            if (!WxApiHolder.isRegistered) {
                val context: Context = WikiMbtiApplication.getAppContext()
                val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
                WxApiHolder.isRegistered = api.registerApp("YOUR_WECHAT_APP_ID")
                WxApiHolder.api = api
                val filter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
                val receiver = WxAppRegisterReceiver()
                // The receiver-export flag overload exists from API 33; the broadcast comes from
                // the WeChat app, so the receiver is registered as exported.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter)
                }
            }
        }
    }
}
