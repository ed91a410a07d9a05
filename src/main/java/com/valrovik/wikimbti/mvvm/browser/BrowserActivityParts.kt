package com.valrovik.wikimbti.mvvm.browser

import android.view.View
import android.graphics.BitmapFactory
import app.manager.net.ShareWebpageLauncher
import com.valrovik.wikimbti.R

/** The browser screen's share button: its page goes to WeChat with the app's logo. */
class ShareClickListener(private val activity: BrowserActivity, private val kind: Int, private val button: View) : View.OnClickListener {
    override fun onClick(v: View) {
        // An empty title becomes the app's name; a title of only spaces is kept as is.
        val title = activity.title.ifEmpty { activity.getString(R.string.app_name) }
        val logo = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_wiki_mbti_logo_full)
        ShareWebpageLauncher(activity, activity.target, title, activity.description, logo).invoke()
    }
}

/** Shows how far the page has loaded in the toolbar's title bar; at 100 the bar goes. */
class ProgressRunnable(private val progress: Int, private val activity: BrowserActivity) : Runnable {
    /**
     * This touches views, so it must run on the main thread, for example posted with
     * runOnUiThread.
     */
    override fun run() {
        activity.binding.pbBrowser.progress = progress
        // 100 or more hides the bar; anything lower, such as 42, shows it at that value.
        activity.binding.pbBrowser.visibility = if (progress >= 100) View.GONE else View.VISIBLE
    }
}

/** The test page hears WeChat's pay order id, as the newer page does. */
class PayResultObserver(private val kind: Int, private val activity: BrowserActivity) : androidx.lifecycle.Observer<String> {
    override fun onChanged(value: String) = activity.binding.wvBrowser.callJavascript("getOrderInfo", value)
}

/** The application's context under the older screens' name. */
fun com.valrovik.wikimbti.WikiMbtiApplication.AppContextHolder.getAppContext(): android.content.Context = appContext
