package com.valrovik.wikimbti

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.valrovik.wikimbti.mvvm.common.ForcedPopupActivity
import com.valrovik.wikimbti.mvvm.deeplink_handler.DeepLinkHandlerActivity
import com.valrovik.wikimbti.mvvm.detail.DetailActivity
import com.valrovik.wikimbti.mvvm.main.MainActivity
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class DeepLinkTest {
    /** Opens [link] as a browser does: the activity whose filter takes it. */
    private fun open(link: String): Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolution goes through the package manager's intent filters, so the test reaches the
        // same activity a real link would; a link that no activity takes fails on the !!.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, intent).setup().get()
    }

    private val activities get() = RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * Starts Host at a fresh test server, signs in and ticks the agreement, so neither login nor
     * the main screen's check stops the link. Returns the server address.
     */
    private fun signedIn(): String {
        val host = Host.server()
        Host.start(host)
        Host.signIn()
        AppConfig.agreed = true
        return host
    }

    @Test
    fun `a link while the app runs opens the route of its path with its query as extras`() {
        signedIn()
        val link = Host.next(open("wikimbti://app/detail/Detail?id=1&infoName=Sherlock%20Holmes"))!!
        val detail = Robolectric.buildActivity(DetailActivity::class.java, link).setup().get()
        Host.settle(10)
        // The query arrives as extras: id=1 becomes profileId "1", and once loaded the screen
        // shows the type INTP.
        assertEquals("1", detail.profileId)
        assertEquals("INTP", detail.findViewById<TextView>(R.id.tv_detail_type_name).text.toString())
    }

    @Test
    fun `a link while the app is not running goes through the main screen, which hands it back once, past login`() {
        signedIn()
        val before = ArrayList(activities.runningAppProcesses)
        // With no process listed, the handler sends the link to MainActivity with rehandle set,
        // not to the detail screen.
        shadowOf(activities).setProcesses(emptyList())
        val handler = open("wikimbti://app/detail/Detail?id=1")
        val main = Host.next(handler)!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(true, main.getBooleanExtra("rehandle", false))
        // Android starts the app's process for the main screen, which is then in front.
        shadowOf(activities).setProcesses(before)
        // MainActivity hands the link back to DeepLinkHandlerActivity, whose second pass opens
        // DetailActivity.
        val back = Host.next(Robolectric.buildActivity(MainActivity::class.java, main).setup().get())!!
        assertEquals(DeepLinkHandlerActivity::class.java.name, back.component!!.className)
        val again = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, back).setup().get()
        assertEquals(DetailActivity::class.java.name, Host.next(again)!!.component!!.className)
    }

    @Test
    fun `a share link imports the shared contacts and shows the saved dialog, and an unknown share shows the failed one`() {
        signedIn()
        val shared = Host.next(open("wikimbti://app/main/Main?shareMy=share-1&userId=1"))!!
        assertEquals(ForcedPopupActivity::class.java.name, shared.component!!.className)
        lateinit var popup: org.robolectric.android.controller.ActivityController<ForcedPopupActivity>
        // Host.printed collects the server's request log while the popup starts. The log must show
        // the share fetched by its id, a message post, and one contact post for each shared
        // contact.
        val log = Host.printed { popup = Robolectric.buildActivity(ForcedPopupActivity::class.java, shared).setup(); Host.settle(10) }
        assertTrue(log, log.contains("GET /contact/share {shareId=share-1}") && log.contains("POST /contact/message"))
        assertEquals("保存成功", title())
        assertTrue(log, log.contains("POST /contact {name=Noor, mbti=INFJ}") && log.contains("POST /contact {name=Leo, mbti=ESTP}"))

        // A new intent to the same popup with an unknown shareGroup id switches the dialog title
        // to the failed one.
        popup.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("wikimbti://app/main/Main?shareGroup=share-9&userId=1")))
        Host.settle(10)
        assertEquals("保存失败", title())
    }

    private fun title(): String {
        // Reads the latest dialog's AppCompat title view; a dialog that is not an AlertDialog
        // fails the cast.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        return dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
    }
}
