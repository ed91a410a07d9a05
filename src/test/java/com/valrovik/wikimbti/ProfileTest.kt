/*
 * Robolectric tests of MainActivity's profile tab, run signed in or signed out. profile starts the
 * server, sets or clears the login, marks the agreement accepted, builds MainActivity and moves
 * the pager to page 3. It then drains every intent started so far, so each check sees only what
 * its own tap starts. row finds the laid-out row with the given title, taps it and returns the
 * next started intent; single fails if no row, or more than one, carries that title. The tall
 * screen from the config qualifiers lets every row be laid out as a child of the list.
 */
package com.valrovik.wikimbti

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.manager.net.AccountManager
import com.valrovik.wikimbti.mvvm.main.MainActivity
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile tab, on a screen tall enough to lay out every row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ProfileTest {
    /**
     * Reassigned on every profile call, so a test that calls profile twice reads the second
     * activity.
     */
    private lateinit var main: MainActivity

    private fun profile(signedIn: Boolean) {
        Host.start(Host.server())
        if (signedIn) Host.signIn() else AccountManager.loginInfo = null
        AppConfig.agreed = true
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle(10)
        // Switches to page 3 without animation, then settles so the tab lays out.
        main.findViewById<ViewPager2>(R.id.vp2_main_container).setCurrentItem(3, false)
        Host.settle(20)
        // Empties the queue of started intents, so the next Host.next gives only the one from the
        // next tap.
        while (Host.next(main) != null) continue
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /** Taps the row titled [title] and gives what it started. */
    private fun row(title: String): Intent? {
        val list = main.findViewById<RecyclerView>(R.id.rv_profile_container)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        rows.single { it.findViewById<TextView>(R.id.tv_common_item_title)?.text == title }.performClick()
        Host.settle(5)
        return Host.next(main)
    }

    @Test
    fun `the header and banner show the signed-in user or the signed-out state, and the top bar opens the user's info or login`() {
        profile(signedIn = false)
        assertEquals(main.getString(R.string.open_membership), text(R.id.bt_open_membership))
        // Signed out, the type line is hidden and the top bar leads to LoginActivity.
        assertFalse(main.findViewById<View>(R.id.tv_profile_mbti).isShown)
        main.findViewById<View>(R.id.cl_profile_top_bar).performClick()
        assertEquals("LoginActivity", Host.next(main)!!.component!!.className.substringAfterLast('.'))

        profile(signedIn = true)
        assertEquals("Ada", text(R.id.tv_riv_profile_user_name))
        assertEquals("INTJ 5w4", text(R.id.tv_profile_mbti))
        main.findViewById<View>(R.id.cl_profile_top_bar).performClick()
        Host.settle(3)
        assertEquals("UserInfoActivity", Host.next(main)!!.component!!.className.substringAfterLast('.'))
        main.findViewById<View>(R.id.bt_open_membership).performClick()
        assertEquals("MembershipActivity", Host.next(main)!!.component!!.className.substringAfterLast('.'))
    }

    @Test
    fun `personality set asks a new user to log in, and opens the own-type picker for a signed-in one`() {
        profile(signedIn = false)
        assertEquals("LoginActivity", row("Personality set")!!.component!!.className.substringAfterLast('.'))
        profile(signedIn = true)
        assertEquals("MyselfMbtiFragment", row("Personality set")!!.getStringExtra("targetFragmentTag"))
    }

    @Test
    fun `test MBTI opens the test page that explore names for Personality`() {
        profile(signedIn = true)
        val page = row("Test mbti")!!
        // The test row opens the test URL in the browser fragment's tag.
        assertEquals("https://match.quiz.example/test", page.getStringExtra("targetUrl"))
        assertEquals("/browser/MbtiTestBrowser_fra", page.getStringExtra("targetFragmentTag"))
    }

    @Test
    fun `redeem codes opens the cdkey page`() {
        profile(signedIn = true)
        assertEquals("https://match.quiz.example/octupleAnimationAndroidTest/#/pages/cdkey/index", row("Redeem codes")!!.getStringExtra("targetUrl"))
    }

    @Test
    fun `rating opens the market page of the app in a store`() {
        profile(signedIn = true)
        val market = row("Open market")!!
        // The store intent names the app's own package id and targets the Play Store package.
        assertEquals("market://details?id=com.valrovik.wikimbti", market.dataString)
        assertEquals("com.android.vending", market.`package`)
    }

    @Test
    fun `joining the group copies the developer's WeChat id`() {
        profile(signedIn = true)
        row("Mbti join group")
        // The group row puts an id on the clipboard and starts nothing that is checked.
        assertEquals("quizdev", main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }
}
