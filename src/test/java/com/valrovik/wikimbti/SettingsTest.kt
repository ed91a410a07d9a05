/*
 * Opens the settings screen, or its debug subclass, against a fresh local server, signed in or
 * out, and drives it through its list rows. Rows are found among the RecyclerView's laid-out
 * children by their title view. Taps, dialog confirmations and renames run inside Host.printed, so
 * the server's log of each action lands in log for the asserts. open() must run first because it
 * sets screen and host. tap() and rename() replace log while confirm() adds to it, so a tap
 * followed by confirm() keeps both parts.
 */
package com.valrovik.wikimbti

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.common.ActivityBindingDelegates
import app.manager.net.AccountManager
import com.drake.brv.utils.bindingAdapter
import app.manager.net.DebugConfig
import appdata.currentUser
import com.google.android.material.materialswitch.MaterialSwitch
import com.valrovik.wikimbti.mvvm.common.CommonBrowserBottomSheetDialog
import com.valrovik.wikimbti.mvvm.setting.DebugActivity
import com.valrovik.wikimbti.mvvm.setting.SettingsActivity
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings and its debug variant, started as Android starts a declared activity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class SettingsTest {
    /**
     * Each open() replaces this, so a test that opens twice works on the newer screen from then
     * on.
     */
    private lateinit var screen: SettingsActivity
    private lateinit var log: String
    /**
     * The base URL the app is pointed at, kept so that a test can query the server directly.
     */
    private lateinit var host: String

    /**
     * DebugActivity can be passed as type because it extends SettingsActivity.
     */
    private fun open(signedIn: Boolean, type: Class<out SettingsActivity> = SettingsActivity::class.java) {
        host = Host.server()
        Host.start(host)
        // The user is signed in and fetched before the screen is built, so its first binding
        // already shows the signed-in rows.
        if (signedIn) {
            Host.signIn()
            Host.fetchUser()
        }
        screen = Robolectric.buildActivity(type, Intent()).setup().get()
        Host.settle(3)
    }

    private fun rows(): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.rv_settings_container)
        // Only children that carry a title view count. Rows the list has not laid out are not
        // children, so a tall screen is needed for every row to be found.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.tv_common_item_title) != null }
    }

    private fun titles() = rows().map { it.findViewById<TextView>(R.id.tv_common_item_title).text.toString() }

    /**
     * single() fails the test when no row, or more than one row, has the title.
     */
    private fun row(title: String) = rows().single { it.findViewById<TextView>(R.id.tv_common_item_title).text.toString() == title }

    private fun hint(title: String) = row(title).findViewById<TextView>(R.id.tv_common_item_right_text).text.toString()

    /** Taps the row titled [title], lets its work run and keeps the server's log of it. */
    private fun tap(title: String) {
        log = Host.printed { row(title).performClick(); Host.settle(5) }
    }

    private fun confirm() {
        // This throws a ClassCastException if the latest dialog is not an AlertDialog.
        log += Host.printed { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); Host.settle(10) }
    }

    private fun rename(name: String) {
        tap(screen.getString(R.string.character_name))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_input).setText(name)
        // Only the confirmation's log is kept; the log of the tap that opened the dialog is
        // dropped.
        log = Host.printed { dialog.findViewById<View>(R.id.tv_confirm).performClick(); Host.settle(10) }
    }

    @Test
    fun `signed out, the rows are sign-in, theme, privacy and version, and signing in closes the screen`() {
        open(signedIn = false)
        assertEquals(listOf("Sign in", "Theme settings", "Privacy policy", "App version name"), titles())
        // The version row's right-hand text is the version name.
        assertEquals("0.6.2", hint("App version name"))
        tap("Privacy policy")
        // The privacy row opens its page in a bottom sheet added under that tag.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("CommonBrowserBottomSheetDialog") is CommonBrowserBottomSheetDialog)
        tap("Sign in")
        // Signing in from here finishes the settings screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `signed in, renaming changes the name on the server and in the row, an empty name is refused, and the type row opens the picker`() {
        open(signedIn = true)
        // The name comes from the user fetched in open().
        assertEquals("Ada", hint("Character name"))
        rename("Grace")
        // The log is also the failure message, so a missing request shows what was sent instead.
        assertTrue(log, log.contains("POST /user/info {name=Grace"))
        assertEquals("Grace", hint("Character name"))
        rename("")
        // After an empty name is confirmed, the row keeps the previous name.
        assertEquals("Grace", hint("Character name"))
        tap(screen.getString(R.string.personality_set))
        // The type row starts a screen that hosts the fragment named by targetFragmentTag.
        assertEquals("MyselfMbtiFragment", Host.next(screen)!!.getStringExtra("targetFragmentTag"))
        // A second loading closes the first; a name confirmed signed out closes its loading.
        ActivityBindingDelegates.`showLoading$default`(screen, null, 1)
        // Kept so the test can check that the rename's own loading closes it.
        val first = screen.loadingDialog!!
        // Clearing the login makes the rename below run signed out.
        AccountManager.loginInfo = null
        rename("Lin")
        assertFalse(first.isShowing)
        assertFalse(screen.loadingDialog!!.isShowing)
    }

    @Test
    fun `the chosen theme is stored, shown and applied, also after a restart`() {
        open(signedIn = false)
        tap("Theme settings")
        // The theme choices appear in the latest dialog.
        val sheet = ShadowDialog.getLatestDialog()
        val night = screen.getString(R.string.night_theme)
        // A depth-first search for the TextView showing the night-theme text, giving null if there
        // is none.
        fun find(v: View): View? = if (v is TextView && v.text == night) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Walks up from that text, starting with the text itself, to the first view that has a
        // click listener, and clicks it. first() fails if no such view exists.
        generateSequence(find(sheet.window!!.decorView)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        Host.settle(3)
        assertEquals(2, AppConfig.nightMode)
        assertEquals(night, hint("Theme settings"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A second open() starts the host again and builds a new screen, and the night mode must
        // still be applied afterwards.
        open(signedIn = false)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun `logout and account cancellation sign out and close, and the cancelled user is gone from the server`() {
        open(signedIn = true)
        tap(screen.getString(R.string.logout))
        // confirm() appends its log to the tap's log.
        confirm()
        assertFalse(AccountManager.isLoggedIn())
        assertTrue(screen.isFinishing)

        // Signs in again on a new server for the cancellation case.
        open(signedIn = true)
        tap(screen.getString(R.string.account_cancellation))
        confirm()
        assertTrue(log, log.contains("POST /deregistration"))
        assertFalse(AccountManager.isLoggedIn())
        assertTrue(screen.isFinishing)
        // Asks the server directly with the cancelled user's token, which it must no longer
        // accept.
        val info = java.net.URL(host + "user/info").openConnection().apply { setRequestProperty("token", "token-ada") }
        assertTrue(info.getInputStream().reader().readText().contains("please log in"))
    }

    @Test
    fun `the debug screen switches the server and the detail rename, and clears the user's type`() {
        open(signedIn = true, type = DebugActivity::class.java)
        // The two switch rows bound again for each other's items leave both settings as they were.
        val list = screen.findViewById<RecyclerView>(R.id.rv_settings_container)
        repeat(2) {
            // add(1, removeAt(2)) swaps the models at positions 1 and 2, for example [a, b, c]
            // becomes [a, c, b], so each switch row is bound with the other's model. Doing it
            // twice restores the order.
            list.bindingAdapter.models = list.bindingAdapter.models!!.toMutableList().apply { add(1, removeAt(2)) }
            Host.settle(2)
            assertTrue(DebugConfig.INSTANCE.isDebugMode)
            assertFalse(DebugConfig.INSTANCE.isOpenChangeDetailName)
        }
        // The switches are taken in row order: the first is the debug-mode switch and the second
        // is the detail-rename switch.
        val switches = rows().map { it.findViewById<MaterialSwitch>(R.id.switch_common_item_action) }
        switches[0].performClick()
        assertFalse(DebugConfig.INSTANCE.isDebugMode)
        // Turning debug mode off also clears the login.
        assertNull(AccountManager.loginInfo)
        DebugConfig.INSTANCE.isDebugMode = true
        switches[1].performClick()
        assertTrue(DebugConfig.INSTANCE.isOpenChangeDetailName)
        // The user signs in again because the debug-mode switch cleared the login.
        Host.signIn()
        tap("清空当前用户的MBTI")
        assertTrue(log, log.contains("POST /user/info {mbti=}"))
        // Fetching the user again brings currentUser up to date with the cleared type.
        AccountManager.updateUserInfo { }
        Host.settle(5)
        assertEquals("", currentUser.mbti)
    }
}
