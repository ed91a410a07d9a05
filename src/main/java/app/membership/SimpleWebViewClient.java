/*
 * WebViewClient whose onPageFinished override only defers to the superclass and adds no behaviour
 * of its own.
 */
package app.membership;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SimpleWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
