/*
 * Drives BrowserContainerActivity, the browser fragments and the bottom sheets under Robolectric.
 * Each test first starts Host, either at the test server from Host.server() or at a fixed local
 * address on port 1. open builds the container from a target URL, a fragment tag and any string
 * extras, and url reads the last URL Robolectric recorded for a web view. The tests check tags,
 * added page parameters, WeChat sharing, sending typed text, the page bridge, the AI chat and
 * contacts covers, and the sheets.
 */
package com.valrovik.wikimbti

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.manager.net.AccountManager
import appdata.userInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.router.Navigator
import com.valrovik.wikimbti.data.model.LoginInfo
import com.valrovik.wikimbti.data.model.UserInfo
import com.valrovik.wikimbti.databinding.FragmentAiChatBinding
import com.valrovik.wikimbti.databinding.FragmentBrowserBinding
import com.valrovik.wikimbti.databinding.FragmentContactsBrowserBinding
import com.valrovik.wikimbti.mvvm.base.BaseBottomSheetDialogFragment
import com.valrovik.wikimbti.mvvm.browser.AiChatBrowserFragment
import com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment
import com.valrovik.wikimbti.mvvm.browser.BrowserContainerActivity
import com.valrovik.wikimbti.mvvm.browser.BrowserFragment
import com.valrovik.wikimbti.mvvm.browser.ContactsBrowserFragment
import com.valrovik.wikimbti.mvvm.common.AiChatBrowserBottomSheetDialog
import com.valrovik.wikimbti.mvvm.common.CommonBrowserBottomSheetDialog
import com.valrovik.wikimbti.mvvm.common.FilingBottomSheetDialog
import com.valrovik.wikimbti.mvvm.login.LoginActivity
import com.valrovik.wikimbti.mvvm.main.MainActivity
import com.valrovik.wikimbti.mvvm.search.SearchActivity
import com.valrovik.wikimbti.utils.MbtiWikiChatJsInterface
import com.valrovik.wikimbti.widget.WikiMbtiWebView
import com.valrovik.wikimbti.wxapi.WXEntryActivity
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wechat.WechatApp

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    private fun open(tag: String, vararg extras: Pair<String, String>): BrowserContainerActivity {
        val intent = Intent().putExtra("targetUrl", "https://example.org/page").putExtra("targetFragmentTag", tag)
        // Extras are added after the URL and tag, so a pair such as "title" to "A page" arrives as
        // a string extra of that name.
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(BrowserContainerActivity::class.java, intent).setup().get().also { Host.settle(3) }
    }

    /**
     * Reads Robolectric's record of what the web view was asked to load; nothing is fetched.
     */
    private fun url(webView: WikiMbtiWebView) = shadowOf(webView).lastLoadedUrl

    @Test
    fun `the container builds the fragment its tag names, loads the page with the app's parameters and passes touches on`() {
        Host.start("http://127.0.0.1:1/api/")
        assertEquals(AiChatBrowserFragment::class.java, open("/browser/AiChatBrowser_fra").fragment!!.javaClass)
        val browser = open("/browser/Browser_fra").fragment as BrowserFragment
        // The plain browser adds platform=android and a token parameter, empty here, to the target
        // URL.
        assertEquals("https://example.org/page?platform=android&token=", url(browser.getWebView()))
        val test = open("/browser/MbtiTestBrowser_fra")
        val panel = test.findViewById<View>(R.id.fl_bind_data_to_wechat)
        assertEquals(View.VISIBLE, panel.visibility)
        // A single ACTION_DOWN at x 10, y 1, sent through the activity, is enough to hide both the
        // WeChat bind panel and the cover.
        test.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 1f, 0))
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.GONE, test.findViewById<View>(R.id.view_cover).visibility)
    }

    @Test
    fun `the browser shares its page to WeChat, and its bottom panel opens the AI chat or sends the typed text`() {
        Host.start(Host.server())
        val activity = open("/browser/Browser_fra", "title" to "A page", "bottomCompose" to "input")
        val binding = (activity.fragment as BrowserFragment).binding as FragmentBrowserBinding
        binding.toolbar.rightButton.performClick()
        // The share carries the bare page URL, without the parameters the web view load adds.
        // peekNextStartedActivity leaves the intent queued, so Host.next still sees it.
        assertEquals("https://example.org/page", shadowOf(activity).peekNextStartedActivity().getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals(WXEntryActivity::class.java.name, Host.next(activity)!!.component!!.className)
        // The typed text is trimmed before it is sent: "  hello " becomes the JavaScript call
        // sentMessageByNative("hello"); on the page's web view.
        binding.layoutInputPanelBrowser.binding.searchInput.setText("  hello ")
        binding.layoutInputPanelBrowser.binding.actionButton.performClick()
        assertEquals("sentMessageByNative(\"hello\");", shadowOf(binding.wvBrowser).lastEvaluatedJavascript)

        // With bottomCompose set to click, the panel shows. A click on it opens another container
        // with the AI chat tag and a URL other than the one this test opened.
        val click = open("/browser/Browser_fra", "bottomCompose" to "click")
        val panel = ((click.fragment as BrowserFragment).binding as FragmentBrowserBinding).layoutInputPanelBrowser
        assertEquals(View.VISIBLE, panel.visibility)
        panel.binding.clickArea.performClick()
        Host.settle()
        val chat = Host.next(click)!!
        assertEquals("/browser/AiChatBrowser_fra", chat.getStringExtra("targetFragmentTag"))
        assertEquals("https://match.quiz.example/ai", chat.getStringExtra("targetUrl"))
    }

    @Test
    fun `the page's bridge reports the version, shares, hands payments on and opens URLs and routes`() {
        Host.start("http://127.0.0.1:1/api/")
        val activity = open("/browser/MbtiTestBrowser_fra")
        // The test calls the bridge's methods directly, as the page's JavaScript would.
        val bridge = (activity.fragment as BaseBrowserFragment<*>).jsInterface!!
        AppConfig.isLatestVersion = true
        // isLatestVersion returns true once AppConfig.isLatestVersion has been set to true.
        assertTrue(bridge.isLatestVersion())
        // shareToWx takes a JSON string with url, title and subtitle, and starts WXEntryActivity.
        bridge.shareToWx("""{"url":"https://example.org/s","title":"T","subtitle":"S"}""")
        assertEquals(WXEntryActivity::class.java.name, Host.next(activity)!!.component!!.className)
        var paid: String? = null
        bridge.requestPaymentAction = { paid = it }
        // requestPayment passes its raw JSON argument unchanged to requestPaymentAction.
        bridge.requestPayment("{}")
        assertEquals("{}", paid)
        // routerToNative opens a path with a scheme in another BrowserContainerActivity at that
        // URL. A path such as /search/Search is treated as a route, which here opens
        // SearchActivity.
        bridge.routerToNative("""{"path":"https://example.org/next","title":"N","isAddCommonParameter":true}""")
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserContainerActivity::class.java.name, page.component!!.className)
        assertEquals("https://example.org/next", page.getStringExtra("targetUrl"))
        bridge.routerToNative("""{"path":"/search/Search","title":"","isAddCommonParameter":false}""")
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the AI chat asks a new user to log in, shows the moderation banner, opens the mini program and follows the chat status`() {
        Host.start(Host.server())
        val activity = open("/browser/AiChatBrowser_fra")
        Host.settle()
        val fragment = activity.fragment as AiChatBrowserFragment
        val binding = fragment.binding as FragmentAiChatBinding
        // Right after open, this user sees both the login prompt and the moderation banner.
        assertEquals(View.VISIBLE, binding.llAiChatNeedLogin.visibility)
        assertEquals(View.VISIBLE, binding.llAiChatModerationMode.visibility)
        // A long press on the banner's image opens a WeChat mini program, which is recorded in
        // WechatApp.miniPrograms.
        binding.ivAiChatModerationMode.performLongClick()
        assertEquals(listOf("YOUR_MINI_PROGRAM_ID/pages/tencent/index"), WechatApp.miniPrograms)
        // The chat page's bridge is registered on the web view under the name
        // MbtiWikiChatJsInterface. The statuses "start" and "end" turn the input panel's loading
        // state on and off.
        val chat = shadowOf(binding.wvAiChat).getJavascriptInterface("MbtiWikiChatJsInterface") as MbtiWikiChatJsInterface
        chat.onChatStatus("start")
        assertTrue(binding.inputPanel.loading)
        chat.onChatStatus("end")
        assertFalse(binding.inputPanel.loading)
    }

    @Test
    fun `the contacts tab covers its page until the user is logged in with an MBTI, and reloads after a new login`() {
        Host.start("http://127.0.0.1:1/api/")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The contacts page is created from its route with a target URL and committed with
        // commitNow under the tag "contacts", so its views exist before the first check.
        val fragment = main.supportFragmentManager.beginTransaction().let {
            val page = Navigator("/browser/ContactsBrowser_fra").withString("targetUrl", "https://example.org/contacts").createFragment<Fragment>()!!
            it.add(page, "contacts").commitNow()
            page as ContactsBrowserFragment
        }
        val binding = fragment.binding as FragmentContactsBrowserBinding
        // The cover goes through three states as updateCover is called after each change. No login
        // gives need_login_function, and a login without an MBTI gives need_set_mbti_function.
        // Once the user has an MBTI, the cover hides and the page loads with the login's token
        // t-1.
        assertEquals(View.VISIBLE, binding.llContactsBrowserCover.visibility)
        assertEquals(main.getString(R.string.need_login_function), binding.tvContactsBrowserCover.text)
        AccountManager.loginInfo = LoginInfo(token = "t-1", phone = "13800000000")
        fragment.updateCover()
        assertEquals(main.getString(R.string.need_set_mbti_function), binding.tvContactsBrowserCover.text)
        userInfo = UserInfo(mbti = "INTJ")
        fragment.updateCover()
        assertEquals(View.GONE, binding.llContactsBrowserCover.visibility)
        assertEquals("https://example.org/contacts?platform=android&token=t-1", url(binding.wvContactsBrowser))
        // Posting false on the isLogin event, then idling the main looper to deliver it, leaves
        // webLoaded false, so the page is loaded again after the next login.
        LiveEventBus.get<Boolean>("isLogin").post(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.webLoaded)
    }

    @Test
    fun `bottom sheets open from their routes with their page, the chat sheet sends its input, and the filing sheet runs its action or exits`() {
        Host.start("http://127.0.0.1:1/api/")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // sheet builds a bottom sheet from its route with a target URL and shows it with its path
        // as the tag. It then idles the main looper so the sheet is showing and its page load is
        // recorded.
        fun sheet(path: String) = Navigator(path).withString("targetUrl", "https://example.org/sheet").createFragment<BaseBottomSheetDialogFragment>()!!
            .also { it.showSafely(main.supportFragmentManager, path); shadowOf(Looper.getMainLooper()).idle() }
        val common = sheet("/common/CommonBrowser_bottomSheet") as CommonBrowserBottomSheetDialog
        assertEquals("https://example.org/sheet", url(common.binding.webView))
        val chat = sheet("/common/AiChatBrowser_bottomSheet") as AiChatBrowserBottomSheetDialog
        // The chat sheet's input panel is the first child of bottomExtra; sending "hi" from it
        // evaluates sentMessageByNative on the sheet's web view.
        val input = chat.binding.bottomExtra.getChildAt(0) as com.valrovik.wikimbti.widget.WikiMbtiInputPanel
        input.binding.searchInput.setText("hi")
        input.binding.actionButton.performClick()
        assertEquals("sentMessageByNative(\"hi\");", shadowOf(chat.binding.webView).lastEvaluatedJavascript)

        var accepted = false
        // The filing sheet loads its own fixed page, and its positive button runs onDismissAction.
        val filing = FilingBottomSheetDialog().apply { onDismissAction = { accepted = true } }
        filing.showSafely(main.supportFragmentManager, "FilingBottomSheetDialog")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://www.app-site.example/private.html", url(filing.binding.webView))
        filing.binding.bottomExtra.findViewById<View>(R.id.bt_filing_positive).performClick()
        assertTrue(accepted)
        // Starting LoginActivity shows a FilingBottomSheetDialog under that tag on its own. Its
        // negative button ends the app, and exitStatus reports the status 0.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val refusal = login.supportFragmentManager.findFragmentByTag("FilingBottomSheetDialog") as FilingBottomSheetDialog
        assertEquals(0, exitStatus { refusal.binding.bottomExtra.findViewById<View>(R.id.bt_filing_negative).performClick() })
    }
}
