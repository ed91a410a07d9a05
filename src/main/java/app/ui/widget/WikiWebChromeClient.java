/*
 * Chrome client that, on every loading-progress update and only while
 * WikiMbtiApplication.crashReportEnabled is set, attaches Bugly's JavaScript monitor to the
 * WebView before the default progress handling runs.
 */
package app.ui.widget;

import android.app.Application;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valrovik.wikimbti.WikiMbtiApplication;
import com.tencent.bugly.crashreport.CrashReport;

public final class WikiWebChromeClient extends WebChromeClient {

  @Override
  public final void onProgressChanged(WebView webView, int i) {
    Application application = WikiMbtiApplication.appContext;
    boolean crashReportEnabled = WikiMbtiApplication.crashReportEnabled;
    if (crashReportEnabled) {
      CrashReport.setJavascriptMonitor(webView, true);
    }
    super.onProgressChanged(webView, i);
  }
}
