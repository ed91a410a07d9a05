/*
 * Shows a web page in an in-app WebView, opened through the "/browser/browser" route with the URL,
 * title, description and share-button flag filled in by the router. onCreate calls initView, which
 * sets up the toolbar, installs a chrome client and a web client on the WebView, and then hands
 * the URL to the overridable loadTargetUrl. Both clients report load progress through
 * postProgressDelayed, which posts a ProgressRunnable to the main looper. When no title is passed,
 * the toolbar follows the page title at page start and page finish. onDestroy tears the WebView
 * down before the base class does.
 */
package com.valrovik.wikimbti.mvvm.browser

import app.common.ActivityBindingDelegates

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.therouter.router.Autowired
import com.therouter.router.Route
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.databinding.ActivityBrowserBinding
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import router.ActivityRouterUtils
import web.LinkWebViewClient

@Route(path = "/browser/browser")
open class BrowserActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, so initView's first use of binding creates the view tree.
     */
    val binding: ActivityBrowserBinding by ActivityBindingDelegates.lazyInflate(this, ActivityBrowserBinding::inflate)

    /**
     * The URL to load; if it stays empty, initView finishes the activity.
     */
    @JvmField
    @Autowired(name = "target")
    var target = ""

    @JvmField
    @Autowired(name = "title")
    var title = ""

    @JvmField
    @Autowired(name = "description")
    var description = ""

    /**
     * Defaults to visible; the MBTI test login launcher passes false.
     */
    @JvmField
    @Autowired(name = "show_share_button")
    var showShareButton = true

    /**
     * A non-empty value fixes the toolbar title and stops the web client from replacing it with
     * the page title.
     */
    val customTitle get() = title

    open fun initView() {
        // Leaves before any WebView setup, so nothing is configured or loaded for an empty target.
        if (target.isEmpty()) {
            finish()
            return
        }

        if (customTitle.isNotEmpty()) binding.toolbar.setTitle(title = customTitle, enableMarquee = true)
        binding.toolbar.rightButton.apply {
            // INVISIBLE rather than GONE keeps the button's space in the toolbar layout.
            visibility = if (showShareButton) View.VISIBLE else View.INVISIBLE
            setIcon(ContextCompat.getDrawable(this@BrowserActivity, R.drawable.ic_common_share))
            iconTint = null
            setOnClickListener(ShareClickListener(this@BrowserActivity, 0, this))
        }

        object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Each progress report reaches the UI 100 ms later.
                postProgressDelayed(newProgress, 100)
            }
        }.let { binding.wvBrowser.webChromeClient = it }

        object : LinkWebViewClient(true) {
            /**
             * Returning true tells the WebView the host has handled the navigation; the URL is
             * loaded in this same WebView. Only a null request or URL falls through to the parent
             * client.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) =
                    request?.url?.toString()?.let {
                                view?.loadUrl(it)
                                true
                            }
                            ?: super.shouldOverrideUrlLoading(view, request)

            /**
             * Older overload that takes a string; here an empty string also goes to the parent
             * client.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?) =
                    url?.takeIf { it.isNotEmpty() }?.let {
                                view?.loadUrl(it)
                                true
                            }
                            ?: super.shouldOverrideUrlLoading(view, url)

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (customTitle.isEmpty()) {
                    // A target with this fixed prefix always gets the localized privacy policy
                    // title, whatever the page reports.
                    val title = if (target.startsWith("https://www.sample-site.example/private.html")) {
                        getString(R.string.privacy_policy)
                    } else {
                        view.title
                    }
                    binding.toolbar.setTitle(title = title, enableMarquee = true)
                }

                // Shows 30 after 500 ms, so the bar moves even before the chrome client reports
                // progress.
                postProgressDelayed(progress = 30, delay = 500)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                postProgressDelayed(progress = 100)

                // Repeated here because the page title is often only known once loading has
                // finished.
                if (customTitle.isEmpty()) {
                    val title = if (target.startsWith("https://www.sample-site.example/private.html")) {
                        getString(R.string.privacy_policy)
                    } else {
                        view.title
                    }
                    binding.toolbar.setTitle(title = title, enableMarquee = true)
                }
            }
        }.let { binding.wvBrowser.webViewClient = it }

        // Loading goes through loadTargetUrl, so a subclass can change the URL and keep the rest
        // of this setup.
        loadTargetUrl(targetUrl = target)
    }

    open fun loadTargetUrl(targetUrl: String) {
        binding.wvBrowser.loadUrl(targetUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    /**
     * Final, so subclasses cannot skip the WebView teardown; it is destroyed and detached before
     * the base class is destroyed.
     */
    final override fun onDestroy() {
        binding.wvBrowser.destroy()
        binding.root.removeView(binding.wvBrowser)
        super.onDestroy()
    }

    object Launcher {
        fun open(
                context: Context,
                target: String?,
                title: String = "",
                description: String = "",
        ) {
            // The target is passed even when null; title and description are added only when
            // non-empty, so the activity keeps its "" defaults.
            ActivityRouterUtils.routerTo(context, "/browser/browser") {
                withString("target", target)
                if (title.isNotEmpty()) {
                    withString("title", title)
                }
                if (description.isNotEmpty()) {
                    withString("description", description)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Creates a new main-thread Handler on each call; delay is in milliseconds, and 0 posts
         * the update without waiting.
         */
        private fun BrowserActivity.postProgressDelayed(progress: Int, delay: Long = 0) {
            Handler(mainLooper).postDelayed(ProgressRunnable(progress, this), delay)
        }
    }
}
