package web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** With [inPlace], a link the page follows opens in the same web view instead of another app. */
open class LinkWebViewClient(private val inPlace: Boolean) : WebViewClient() {
    /**
     * True only with inPlace and a URL, once the view is told to load it; false leaves the link to
     * WebView's own loading.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        inPlace && request?.url != null && view?.loadUrl(request.url.toString()) != null

    @Deprecated("Deprecated in Android")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        inPlace && !url.isNullOrEmpty() && view?.loadUrl(url) != null
}
