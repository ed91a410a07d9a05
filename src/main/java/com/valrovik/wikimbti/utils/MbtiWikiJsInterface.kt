/*
 * Exposes native hooks to page JavaScript under JAVASCRIPT_INTERFACE_NAME. It reports AppConfig's
 * latest-version flag, shares a web page through ShareWebpageLauncher, and passes payment and
 * routing requests as raw strings to callbacks set by the host. When a callback is unset, its call
 * does nothing.
 */
package com.valrovik.wikimbti.utils

import app.common.ToastKt

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import app.manager.net.ShareWebpageLauncher
import com.blankj.utilcode.util.ActivityUtils
import com.valrovik.wikimbti.R
import config.AppConfig
import com.blankj.utilcode.util.ImageUtils
import org.json.JSONObject

@Keep
class MbtiWikiJsInterface {

    companion object {
        const val JAVASCRIPT_INTERFACE_NAME = "MbtiWikiJsInterface"
    }

    /** 检查是否是最新版本 */
    @Keep
    @JavascriptInterface
    fun isLatestVersion() = AppConfig.isLatestVersion

    @Keep
    @JavascriptInterface
    fun shareToWx(params: String?) {
         try {
            if (params.isNullOrEmpty()) {
                ToastKt.showCenterToast("分享到微信失败: 无数据")
                return
            }
            // params must be a JSON object with string fields url, title and subtitle; a missing
            // key makes getString throw, and the catch turns that into a failure toast with the
            // exception message.
            val jo = JSONObject(params)
            val url = jo.getString("url")
            val title = jo.getString("title")
            val subtitle = jo.getString("subtitle")
            // Sharing needs the top Activity; if there is none, the throw ends in the same failure
            // toast.
            val activity = ActivityUtils.getTopActivity() ?: throw IllegalStateException("No activity")
            val icon = ImageUtils.drawable2Bitmap(activity.getDrawable(R.drawable.ic_wiki_mbti_logo_full))
            ShareWebpageLauncher(activity, url, title, subtitle, icon).invoke()
        } catch (e: Exception) {
            ToastKt.showCenterToast("分享到微信失败: ${e.message}")
        }
    }

    /** 付款接口 */
    var requestPaymentAction: ((String?) -> Unit)? = null
    @Keep
    @JavascriptInterface
    fun requestPayment(paramsString: String?) {
        requestPaymentAction?.invoke(paramsString)
    }

    var routerToNativeCallback: ((String?) -> Unit)? = null
    @Keep
    @JavascriptInterface
    fun routerToNative(params: String?) {
        routerToNativeCallback?.invoke(params)
    }
}
