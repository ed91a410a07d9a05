/*
 * Base for fragments that host a WikiMbtiWebView. onViewCreated makes the web view transparent and
 * attaches an MbtiWikiJsInterface bridge. When url is set, it also fetches that URL as text and
 * loads it as HTML. The bridge's routerToNativeCallback leads to onRouterToNative, which parses a
 * JSON request from the page and navigates either to the browser container or to a router path.
 * The @JvmField fields stay plain Java fields for router injection. onDestroyView blanks, clears
 * and destroys the web view.
 */
package com.valrovik.wikimbti.mvvm.browser

import app.common.ToastKt

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.mvvm.base.BaseFragment
import com.valrovik.wikimbti.utils.MbtiWikiJsInterface
import com.valrovik.wikimbti.widget.WikiMbtiWebView
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.therouter.router.Navigator
import org.json.JSONObject
import java.util.regex.Pattern

abstract class BaseBrowserFragment<T : ViewBinding> : BaseFragment<T>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    abstract fun getWebView(): WikiMbtiWebView

    var jsInterface: MbtiWikiJsInterface? = null
    var loaded: Boolean = false
    /**
     * When this is non-empty, onViewCreated downloads the URL itself instead of letting the web
     * view navigate to it.
     */
    var url = ""
    @JvmField
    var baseUrl = ""
    @JvmField
    var shareText = ""
    @JvmField
    var entryPoint = ""
    @JvmField
    var allowNavigation = true
    @JvmField
    var bottomCompose = "none"
    @JvmField
    var showToolbar = true

    /** Injected from the "forceLogin" and "wikiMbtiExploreTag" extras. */
    @JvmField
    var forceLogin = false
    @JvmField
    var wikiMbtiExploreTag = ""

    override fun onDestroyView() {
        // An empty page is loaded before the cache is cleared and destroy() is called. super runs
        // last, so the binding's view still exists while getWebView() is used.
        getWebView().loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
        getWebView().clearCache(true)
        getWebView().destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        if (url.isNotEmpty()) {
            scopeNetLife {
                // A null body ends the coroutine without loading anything. Otherwise, the load is
                // posted through the root view.
                val content = Get<String?>(url).await() ?: return@scopeNetLife
                binding!!.root.post {
                    getWebView().loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                }
            }
        }
        getWebView().apply {
            setBackgroundColor(Color.TRANSPARENT)
            // The same instance is kept in jsInterface and registered under the name that page
            // scripts call.
            jsInterface = MbtiWikiJsInterface().also { it.routerToNativeCallback = ::onRouterToNative }
            addJavascriptInterface(jsInterface!!, "MbtiWikiJsInterface")
        }
    }

    private fun onRouterToNative(str: String?) {
        if (str.isNullOrEmpty()) {
            ToastKt.showToastRes(R.string.mbti_link_inner_error)
        } else {
            // JSONObject and the get calls throw JSONException on malformed text or when path,
            // title or isAddCommonParameter is missing.
            val json = JSONObject(str)
            val path = json.getString("path")
            val title = json.getString("title")
            val isAddCommonParameter = json.getBoolean("isAddCommonParameter")
            // 完整 URL 交给浏览器容器打开，否则按路由路径跳转
            val route = if (!path.isNullOrEmpty() && Pattern.matches("[a-zA-z]+://[^\\s]*", path)) {
                Navigator("/browser/BrowserContainer").let { route ->
                    route.extras.putString("targetUrl", path)
                    route.extras.putString("title", title)
                    route.extras.putString("bottomCompose", "none")
                    route.extras.putBoolean("isAddCommonParameter", isAddCommonParameter)
                    route
                }
            } else {
                Navigator(path)
            }
            // Both branches navigate from here, using the host activity as the context.
            route.navigation(activity)
        }
    }

}
