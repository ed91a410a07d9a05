/*
 * Robolectric tests of the browser, the MBTI test page, the user info and name screens, the note
 * editor and the theme sheet. Most screens are reached through route, which launches
 * DeepLinkHandlerActivity with a wikimbti URI and returns the intent it starts. The test then
 * builds the target activity from that intent, so these tests rely on the handler mapping each
 * path and passing its query on. WeChat's paid answer is switched on with WechatApp.paid and reset
 * in finally.
 */
package com.valrovik.wikimbti

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.manager.net.AccountManager
import com.valrovik.wikimbti.mvvm.browser.BrowserActivity
import com.valrovik.wikimbti.mvvm.browser.MbtiTestBrowserActivity
import com.valrovik.wikimbti.mvvm.deeplink_handler.DeepLinkHandlerActivity
import com.valrovik.wikimbti.mvvm.main.UserInfoActivity
import com.valrovik.wikimbti.mvvm.main.UserNameActivity
import com.valrovik.wikimbti.mvvm.note.NoteEditActivity
import com.valrovik.wikimbti.mvvm.setting.ThemeSettingsBottomSheetDialog
import com.valrovik.wikimbti.wxapi.WXEntryActivity
import common.WxApiHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wechat.WechatApp

/** The older version's screens, opened by their routes through a deep link. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    /** What a deep link to [path] starts while the app runs, or null. */
    private fun route(path: String): Intent? =
        Host.next(Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("wikimbti://app$path"))).setup().get())

    /**
     * Starts the server, signs in and fetches the user, in that order.
     */
    private fun signedIn() {
        Host.start(Host.server())
        Host.signIn()
        Host.fetchUser()
    }

    @Test
    fun `the browser loads its target with its title, progress and share button`() {
        Host.start(Host.server())
        val target = "https://www.sample-site.example/private.html"
        // The target query passes through the route, and the browser loads it unchanged.
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, route("/browser/browser?target=$target")).setup().get()
        val web = browser.binding.wvBrowser
        assertEquals(target, shadowOf(web).lastLoadedUrl)
        // Calling the WebViewClient callbacks by hand drives the progress bar: visible after
        // onPageStarted, gone after onPageFinished.
        shadowOf(web).webViewClient.onPageStarted(web, target, null)
        Host.settle(10)
        assertEquals(View.VISIBLE, browser.binding.pbBrowser.visibility)
        shadowOf(web).webViewClient.onPageFinished(web, target)
        Host.settle(3)
        assertEquals(View.GONE, browser.binding.pbBrowser.visibility)
        assertEquals(browser.getString(R.string.privacy_policy), browser.binding.toolbar.title.text.toString())
        browser.binding.toolbar.rightButton.performClick()
        // The share button on the toolbar starts WXEntryActivity.
        assertEquals(WXEntryActivity::class.java.name, Host.next(browser)!!.component!!.className)
    }

    @Test
    fun `the MBTI test page is behind login, loads with platform and token, pays through WeChat and hears the paid order`() {
        Host.start(Host.server())
        // While logged out, the route to the MBTI test starts nothing, so route gives null.
        assertNull(route("/browser/mbti_test?target=https://example.org/test"))
        signedIn()
        WxApiHolder.isRegistered = false
        val page = Robolectric.buildActivity(MbtiTestBrowserActivity::class.java, route("/browser/mbti_test?target=https://example.org/test")).setup().get()
        val web = page.binding.wvBrowser
        // The page appends platform=android and the signed-in token to the target's query.
        assertEquals("https://example.org/test?platform=android&token=token-ada", shadowOf(web).lastLoadedUrl)
        // The bridge is the object registered on the WebView under the name MbtiWikiJsInterface.
        val bridge = shadowOf(web).getJavascriptInterface("MbtiWikiJsInterface") as MbtiTestBrowserActivity.MbtiWikiJsInterface
        val log = Host.printed { bridge.requestPayment("""{"order":"t-1"}"""); Host.settle(10); Host.follow(page) }
        assertTrue(log, log.contains("POST /internal/test"))
        // Unpaid, the payment ends with the failure toast.
        assertEquals(page.getString(R.string.pay_failure), Host.toast())
        WechatApp.paid = true
        try {
            bridge.requestPayment("""{"order":"t-1"}""")
            Host.settle(10)
            Host.follow(page)
            assertTrue(shadowOf(web).lastEvaluatedJavascript.startsWith("getOrderInfo(\"wx"))
        } finally {
            WechatApp.paid = false
        }
        // Cleared again so the check below shows that the ACTION_REFRESH_WXAPP broadcast alone
        // sets it back to true.
        WxApiHolder.isRegistered = false
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        Host.settle(3)
        assertTrue(WxApiHolder.isRegistered)
    }

    @Test
    fun `the user's info shows the type and name, the name screen refuses an empty name and renames, and logout signs out`() {
        signedIn()
        val info = Robolectric.buildActivity(UserInfoActivity::class.java, route("/user/info")).setup().get()
        assertEquals("INTJ 5w4", info.findViewById<TextView>(R.id.tv_mbti).text.toString())
        info.findViewById<View>(R.id.ll_mbti).performClick()
        // The type row opens the own-type picker by its fragment tag.
        assertEquals("MyselfMbtiFragment", Host.next(info)!!.getStringExtra("targetFragmentTag"))
        info.findViewById<View>(R.id.ll_name).performClick()
        // The name row's intent builds UserNameActivity, which is prefilled with the current name.
        val screen = Robolectric.buildActivity(UserNameActivity::class.java, Host.next(info)).setup().get()
        val name = screen.findViewById<TextView>(R.id.et_name)
        assertEquals("Ada", name.text.toString())
        val save = screen.findViewById<View>(R.id.bt_mbti_wiki_toolbar_right)
        // An empty name is refused with a toast.
        name.text = ""
        save.performClick()
        assertEquals(screen.getString(R.string.null_name_error), Host.toast())
        name.text = "Grace"
        // Saving posts the new name, closes the name screen, and the info screen then shows the
        // new name.
        val log = Host.printed { save.performClick(); Host.settle(10) }
        assertTrue(log, log.contains("POST /user/info {name=Grace"))
        assertTrue(screen.isFinishing)
        assertEquals("Grace", info.findViewById<TextView>(R.id.tv_name).text.toString())
        info.findViewById<View>(R.id.bt_logout).performClick()
        assertFalse(AccountManager.isLoggedIn())
    }

    @Test
    fun `the note editor and the theme sheet open`() {
        Host.start(Host.server())
        val note = Robolectric.buildActivity(NoteEditActivity::class.java).setup().get()
        assertEquals("保存", note.findViewById<TextView>(R.id.bt_mbti_wiki_toolbar_right).text.toString())
        // The sheet is shown under the tag theme and is added once the looper settles.
        ThemeSettingsBottomSheetDialog().show(note.supportFragmentManager, "theme")
        Host.settle(3)
        assertTrue(note.supportFragmentManager.findFragmentByTag("theme")!!.isAdded)
    }
}
