/*
 * Web view client for the browser fragment. It keeps navigation inside the same web view and
 * clears the toolbar title whenever a page starts or finishes loading. Both navigation overrides
 * load any usable URL into the given view themselves and return true. Page callbacks need the
 * fragment's view binding to be non-null.
 */
package callbacks;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.valrovik.wikimbti.mvvm.browser.BrowserFragment;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;

import com.valrovik.wikimbti.databinding.FragmentBrowserBinding;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebViewClient;

public final class BrowserWebViewClient extends WebViewClient {
    public final BrowserFragment fragment;

    public BrowserWebViewClient(BrowserFragment browserFragment) {
        super();
        this.fragment = browserFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        super.onPageFinished(webView, str);
        BrowserFragment browserFragment = this.fragment;
        if (browserFragment.shareText.length() == 0) {
            webView.getTitle();
        }
        int i = BrowserFragment.NO_FLAGS;
        ViewBinding viewBinding = browserFragment.binding;
        // checkNotNull throws if the fragment's binding is null when this page callback arrives.
        Intrinsics.checkNotNull(viewBinding);
        WikiMbtiToolbar wikiMbtiToolbar = ((FragmentBrowserBinding) viewBinding).toolbar;
        Intrinsics.checkNotNullExpressionValue(wikiMbtiToolbar, "toolbar");
        // The title is set to an empty string on finish, just as it is on start.
        WikiMbtiToolbar.setTitle(wikiMbtiToolbar, "");
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        super.onPageStarted(webView, str, bitmap);
        BrowserFragment browserFragment = this.fragment;
        if (browserFragment.shareText.length() == 0) {
            webView.getTitle();
        }
        int i = BrowserFragment.NO_FLAGS;
        ViewBinding viewBinding = browserFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        WikiMbtiToolbar wikiMbtiToolbar = ((FragmentBrowserBinding) viewBinding).toolbar;
        Intrinsics.checkNotNullExpressionValue(wikiMbtiToolbar, "toolbar");
        WikiMbtiToolbar.setTitle(wikiMbtiToolbar, "");
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // A null or empty URL is left to the default behaviour. Any other URL is loaded here, and
        // the method returns true even when webView is null, so the framework does not load it
        // itself.
        if (!(str == null || str.length() == 0)) {
            if (webView != null) {
                webView.loadUrl(str);
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The request-based overload follows the same rule, keyed on the request having a non-null
        // URL. The Uri is converted to a string for loadUrl.
        if ((webResourceRequest != null ? webResourceRequest.getUrl() : null) != null) {
            if (webView != null) {
                webView.loadUrl(webResourceRequest.getUrl().toString());
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
