/*
 * WebView client that, after the superclass handles each finished page load, calls getResetHeight
 * on the owning WikiMbtiWebView and ignores any result.
 */
package app.ui.widget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrovik.wikimbti.widget.WikiMbtiWebView;

public final class ResetHeightWebViewClient extends WebViewClient {

  public final WikiMbtiWebView webView;

  public ResetHeightWebViewClient(WikiMbtiWebView wikiMbtiWebView) {
    webView = wikiMbtiWebView;
  }

  @Override
  public final void onPageFinished(WebView view, String str) {
    super.onPageFinished(view, str);
    webView.getResetHeight();
  }
}
