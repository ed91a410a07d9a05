/*
 * Robolectric tests of the membership screen and of the payment inside the MBTI test page, each
 * run signed in against a server whose JSON text signedIn can rewrite. signedIn starts that
 * server, signs in and fetches the user; membership builds the screen and settles. pay runs a tap,
 * settles, follows the started activity so the WeChat side answers, and returns what the server
 * printed meanwhile. Tests check requests in that log and the tip dialog's text. WechatApp.paid
 * turns the answer into a paid one and is reset in finally, so the other tests see an unpaid
 * answer.
 */
package com.valrovik.wikimbti

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import appdata.currentUser
import com.drake.brv.utils.bindingAdapter
import com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment
import com.valrovik.wikimbti.mvvm.browser.BrowserContainerActivity
import com.valrovik.wikimbti.mvvm.common.AiChatBrowserBottomSheetDialog
import com.valrovik.wikimbti.mvvm.membership.MembershipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import wechat.WechatApp

/** Membership and the MBTI test's payment, signed in, with WeChat Pay's stand-in answering. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class MembershipTest {
    /**
     * edit is applied to the server's JSON text before start, as the price and expire replacements
     * show; the default leaves it unchanged.
     */
    private fun signedIn(edit: (String) -> String = { it }) {
        Host.start(Host.server(edit))
        Host.signIn()
        Host.fetchUser()
    }

    private fun membership() = Robolectric.buildActivity(MembershipActivity::class.java).setup().get().also { Host.settle(10) }

    /** Taps [pay], opens what it starts as Android would (WeChat answering) and gives the server's log. */
    private fun pay(front: Activity, pay: () -> Unit) = Host.printed {
        pay()
        Host.settle(10)
        Host.follow(front)
    }

    @Test
    fun `a price list the app cannot read shows its error instead of crashing`() {
        // Turning the numeric price into a string makes the price list unreadable; the toast must
        // mention the price.
        signedIn { it.replace("\"price\": 1800", "\"price\": \"free\"") }
        membership()
        val error = Host.toast().orEmpty()
        assertTrue(error, error.contains("price"))
    }

    /**
     * single requires the latest dialog's window to hold exactly one text, which is the tip.
     */
    private fun tip() = Host.texts(ShadowDialog.getLatestDialog().window!!.decorView).single()

    @Test
    fun `the membership screen lists the stored prices and the user, one plan at a time, with the agreement and benefits`() {
        // Gives the first expire field a date, so the expiry line has something to show.
        signedIn { it.replaceFirst("\"expire\": \"\"", "\"expire\": \"2027-01-31\"") }
        val screen = membership()
        assertEquals("Ada", screen.binding.tvOpenMembershipUserName.text.toString())
        assertEquals("Expiration date: 2027-01-31", screen.binding.tvOpenMembershipExpirationDate.text.toString())
        val cards = screen.findViewById<RecyclerView>(R.id.rv_membership)
        val shown = Host.texts(cards)
        // The 3000dp height from the class qualifiers lets every card be laid out, so all their
        // texts can be read.
        assertTrue(shown.toString(), shown.containsAll(listOf("Membership pro 1 month", "18.0", "Membership pro 3 month", "48.0", "168.0")))
        // Tapping the second card makes index 1 the only checked position.
        cards.getChildAt(1).performClick()
        assertEquals(listOf(1), cards.bindingAdapter.checkedPosition)
        assertEquals("file:///android_asset/membership_benefits.html", shadowOf(screen.binding.wvMembershipComparisonOfBenefits).lastLoadedUrl)
        val agreement = screen.binding.tvMembershipAgreement
        (agreement.text as android.text.Spanned).getSpans(0, agreement.text.length, android.text.style.ClickableSpan::class.java).single().onClick(agreement)
        Host.settle(3)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("AiChatBrowserBottomSheetDialog") is AiChatBrowserBottomSheetDialog)
    }

    @Test
    fun `paying for membership ends not paid with the failure tip, and the user stays unpaid`() {
        signedIn()
        val screen = membership()
        // The second card is the three-month plan, as month=3 in the request shows.
        screen.findViewById<RecyclerView>(R.id.rv_membership).getChildAt(1).performClick()
        val log = pay(screen) { screen.binding.actionButton.performClick() }
        assertTrue(log, log.contains("POST /chat/vip {month=3}"))
        // With paid left false the payment fails, so the tip and a toast both show the denied
        // message and chatVip stays false.
        assertEquals(screen.getString(R.string.denied_wechat_pay), tip())
        assertEquals(screen.getString(R.string.denied_wechat_pay), Host.toast())
        assertEquals(false, currentUser.chatVip)
    }

    @Test
    fun `a payment that WeChat reports paid shows success and refreshes the user`() {
        signedIn()
        val screen = membership()
        WechatApp.paid = true
        try {
            val log = pay(screen) { screen.binding.actionButton.performClick() }
            assertEquals(screen.getString(R.string.pay_success), tip())
            // A user info request must follow the payment request in the log, which refreshes the
            // user.
            assertTrue(log, log.substringAfter("POST /chat/vip").contains("/user/info"))
        } finally {
            WechatApp.paid = false
        }
    }

    @Test
    fun `the MBTI test's payment fetches its order and pays through WeChat, a failure shows the failure tip and a success tells the page`() {
        signedIn()
        // The container chooses its fragment from the targetFragmentTag extra.
        val intent = Intent().putExtra("targetUrl", "https://example.org/test").putExtra("targetFragmentTag", "/browser/MbtiTestBrowser_fra")
        val page = Robolectric.buildActivity(BrowserContainerActivity::class.java, intent).setup().get()
        Host.settle(3)
        val fragment = page.fragment as BaseBrowserFragment<*>
        // requestPayment is the page's JavaScript bridge method; for the order JSON it requests
        // the order with a POST to /internal/test.
        val log = pay(page) { fragment.jsInterface!!.requestPayment("""{"order":"t-1"}""") }
        assertTrue(log, log.contains("POST /internal/test"))
        assertEquals(page.getString(R.string.pay_failure), tip())
        WechatApp.paid = true
        try {
            pay(page) { fragment.jsInterface!!.requestPayment("""{"order":"t-1"}""") }
            assertEquals(page.getString(R.string.pay_success), tip())
            // On success the page is told through JavaScript: the last script calls getOrderInfo
            // with an argument that starts with wx.
            assertTrue(shadowOf(fragment.getWebView()).lastEvaluatedJavascript.startsWith("getOrderInfo(\"wx"))
        } finally {
            WechatApp.paid = false
        }
    }
}
