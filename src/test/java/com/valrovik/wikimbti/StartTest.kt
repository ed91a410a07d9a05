/*
 * Checks what happens at start-up: the main screen's four tabs and the fragment behind each page,
 * the redirect of a user with no login to LoginActivity, the server host chosen in and out of
 * debug mode, and the headers the request interceptor adds. Host.start prepares the app for each
 * test and returns it, so a test can change DebugConfig and run onCreate again.
 */
package com.valrovik.wikimbti

import android.content.Intent
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.NetConfig
import com.drake.net.request.UrlRequest
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.valrovik.wikimbti.data.model.LoginInfo
import com.valrovik.wikimbti.mvvm.login.LoginActivity
import com.valrovik.wikimbti.mvvm.main.MainActivity
import app.manager.net.AccountManager
import app.manager.net.DebugConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun `the app starts on its four tabs, each page opens, and a new user is sent to login`() {
        // Debug mode points the app at a server on this machine; nothing listens on port 1, so no
        // request leaves it.
        Host.start("http://127.0.0.1:1/api/")
        // In debug mode the request host is the URL handed to Host.start.
        assertEquals("http://127.0.0.1:1/api/", NetConfig.host)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<QMUIBasicTabSegment>(R.id.tab_layout_main_bottom_bar)
        assertEquals(listOf("Home", "Friends", "Characters", "Me"), (0 until tabs.tabCount).map { tabs.getTab(it).text.toString() })
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is stored in next as it
        // is read. settleUntil keeps waiting until one appears.
        Host.settleUntil { shadowOf(main).nextStartedActivity.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        val pager = main.findViewById<ViewPager2>(R.id.vp2_main_container)
        // Each page is selected without smooth scrolling, and the main looper is idled so that its
        // fragment is added before the lookup.
        val pages = (0 until 4).map { page ->
            pager.setCurrentItem(page, false)
            shadowOf(Looper.getMainLooper()).idle()
            // ViewPager2's FragmentStateAdapter tags each fragment "f" followed by its item id.
            main.supportFragmentManager.findFragmentByTag("f${pager.adapter!!.getItemId(page)}")!!.javaClass.simpleName
        }
        assertEquals(listOf("DiscoverFragment", "ContactsBrowserFragment", "CategoryLibraryFragment", "ProfileFragment"), pages)
    }

    @Test
    fun `out of debug mode the app reaches its server over HTTPS`() {
        val app = Host.start("http://127.0.0.1:1/api/")
        DebugConfig.INSTANCE.isDebugMode = false
        // Running onCreate again with debug mode off makes the app choose its host again.
        app.onCreate()
        assertTrue(NetConfig.host, NetConfig.host.startsWith("https://"))
    }

    @Test
    fun `every request names the app, and a stored login adds its token`() {
        // The interceptor is called directly on each request before it is built, so no network is
        // involved.
        val interceptor = AuthHeaderInterceptor()
        val anonymous = UrlRequest("user/info", "GET").also { interceptor.interceptor(it) }.build()
        assertEquals("Android", anonymous.header("OS"))
        assertEquals("13", anonymous.header("VersionCode"))
        // With no stored login there is no token header.
        assertNull(anonymous.header("token"))
        AccountManager.loginInfo = LoginInfo(token = "t-1")
        val signedIn = UrlRequest("user/info", "GET").also { interceptor.interceptor(it) }.build()
        assertEquals("t-1", signedIn.header("token"))
    }
}
