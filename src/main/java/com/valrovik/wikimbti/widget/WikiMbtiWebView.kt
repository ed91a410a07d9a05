/*
 * WebView set up for the app's pages. The constructor reads a resetHeight flag from XML, enables
 * JavaScript, DOM storage, zoom and wide viewports, and appends an app identifier to the user
 * agent. It then installs a ResetHeightWebViewClient that receives this view, along with a
 * WikiWebChromeClient. load can add platform and token query parameters to http(s) URLs, and
 * callJavascript evaluates a function call whose arguments are quoted strings.
 */
package com.valrovik.wikimbti.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.valrovik.wikimbti.R
import app.manager.net.AccountManager
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import java.util.Locale
import org.json.JSONObject
import app.ui.widget.ResetHeightWebViewClient
import app.ui.widget.WikiWebChromeClient
import util.Analytics

@SuppressLint("SetJavaScriptEnabled")
open class WikiMbtiWebView : WebView {

    /**
     * Set from index 0 of the WikiMbtiWebView styleable, and false when the attribute is absent.
     */
    var resetHeight = false

    @Suppress("DEPRECATION")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.WikiMbtiWebView)
        resetHeight = array.getBoolean(0, false)
        array.recycle()

        val settings = this.settings

        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true

        settings.databaseEnabled = true
        settings.domStorageEnabled = true

        settings.setSupportZoom(true)

        settings.setSupportZoom(true)

        settings.defaultTextEncodingName = "GBK"

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        settings.cacheMode = WebSettings.LOAD_DEFAULT

        settings.textZoom = 100

        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking every one of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // On Xiaomi devices in full-screen gesture mode the navigation bar height is added
        var screenHeight = context.resources.displayMetrics.heightPixels
        // The extra height is added only when that global setting is nonzero and the system dimen
        // resource exists. An identifier of 0 means the resource was not found. Example: a
        // 1080-wide, 2340-high display with a 130-pixel bar gives "1080x2470".
        if (Build.MANUFACTURER.lowercase(Locale.getDefault()) == "xiaomi" &&
            Settings.Global.getInt(context.contentResolver, "force_fsg_nav_bar", 0) != 0
        ) {
            val identifier = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            screenHeight += if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
        }
        val screenSizeStr = StringBuilder("${context.resources.displayMetrics.widthPixels}x$screenHeight").toString()

        // The version name is fetched once and cached in Analytics. If the lookup fails it stays
        // null, and the user agent then carries an empty version.
        if (Analytics.appVersionName == null) {
            try {
                Analytics.appVersionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The suffix reads "WikiMbti/" plus the version, then a part like " (Android; 33;
        // Screen/1080x2400; Scale/2.75)", with the SDK level, the screen size in pixels and the
        // display density.
        val extraUa = StringBuilder("WikiMbti/")
            .append(Analytics.appVersionName ?: "")
            .append(" (")
            .append("Android; ")
            .append(android.os.Build.VERSION.SDK_INT)
            .append("; ")
            .append("Screen/")
            .append(screenSizeStr)
            .append("; ")
            .append("Scale/")
            .append(context.resources.displayMetrics.density)
            .append(')')
            .toString()
        val ua = settings.userAgentString
        // The contains check stops the suffix from being appended a second time when the user
        // agent already carries it.
        if ((ua == null) || (!ua.contains(extraUa))) settings.userAgentString = "$ua $extraUa"

        setWebViewClient(ResetHeightWebViewClient(this))
        webChromeClient = WikiWebChromeClient()
    }

    /**
     * Loads a page; with isAddCommonParameter an http(s) URL gets the platform and the login token.
     */
    fun load(url: String, isAddCommonParameter: Boolean) {
        // Calls without the flag, and URLs not starting with "http", load unchanged. Both http and
        // https pass this check.
        if (!isAddCommonParameter || !url.startsWith("http")) {
            loadUrl(url)
            return
        }
        // Parameters are appended to any existing query. For example, a URL with query a=1 gains
        // &platform=android&token= followed by the login token, and the token is empty when no one
        // is logged in.
        val target = Uri.parse(url).buildUpon()
            .appendQueryParameter("platform", "android")
            .appendQueryParameter("token", AccountManager.loginInfo?.token ?: "")
            .build()
        loadUrl(target.toString())
    }

    /** callJavascript as the Java callers reach it, with the arguments in an array. */
    fun callHandler(key: String, args: Array<Any>) = callJavascript(key, *args)

    /**
     * No result callback is passed, so whatever the script returns is discarded.
     */
    fun callJavascript(key: String, vararg args: Any) {
        // Each argument is passed as its own quoted string: ("f", 1, "a") runs f("1", "a");
        evaluateJavascript("$key(${args.joinToString(", ") { JSONObject.quote(it.toString()) }});", null)
    }
}
