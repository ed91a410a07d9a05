/*
 * Robolectric tests of the sign-in screens: the filing sheet and agreement box on the login
 * fragment, WeChat sign-in through phone binding with an SMS code, the hidden token login with its
 * isLogin event and logout, and the needLogin route guard with its double-back exit. Every test
 * calls Host.start first, with a server from Host.server() or a loopback address on port 1, and
 * only then builds activities. Before reading views, each test settles or idles the main looper.
 * The helpers find fragments by the tag strings the activity registers them under, so renaming a
 * tag breaks those lookups. exitStatus turns a System.exit call into a returned status, so the
 * exit path can be asserted without stopping the test JVM.
 */
package com.valrovik.wikimbti

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.manager.net.AccountManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.databinding.FragmentLoginBinding
import com.valrovik.wikimbti.mvvm.common.FilingBottomSheetDialog
import com.valrovik.wikimbti.mvvm.login.BindPhoneFragment
import com.valrovik.wikimbti.mvvm.login.LoginActivity
import com.valrovik.wikimbti.mvvm.login.LoginFragment
import com.valrovik.wikimbti.mvvm.main.MainActivity
import androidx.lifecycle.ViewModelProvider
import config.AppConfig
import login.LoginViewModel
import databinding.FragmentBindPhoneBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Builds and resumes a LoginActivity and runs pending main-looper tasks before looking up the
     * login fragment. It returns the activity with that fragment's binding; the cast throws if no
     * LoginFragment is registered under the tag yet.
     */
    private fun loginScreen(): Pair<LoginActivity, FragmentLoginBinding> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = login.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment
        return login to fragment.binding as FragmentLoginBinding
    }

    /**
     * The cast is to a nullable type, so this gives null once the filing sheet is gone, which the
     * first test checks on a second login screen.
     */
    private fun filing(login: LoginActivity) = login.supportFragmentManager.findFragmentByTag("FilingBottomSheetDialog") as FilingBottomSheetDialog?

    @Test
    fun `a new user confirms the filing sheet once, ticks the agreement to sign in or skips, and an error is shown`() {
        Host.start("http://127.0.0.1:1/api/")
        val (login, binding) = loginScreen()
        filing(login)!!.binding.bottomExtra.findViewById<View>(R.id.bt_filing_positive).performClick()
        // Confirming the sheet is recorded in AppConfig, but the WeChat button stays disabled
        // until the agreement box is ticked.
        assertTrue(AppConfig.hasConfirmedFiling())
        assertFalse(binding.btWechatLogin.isEnabled)
        binding.cbAgreement.isChecked = true
        assertTrue(binding.btWechatLogin.isEnabled)
        // A fresh login screen built after the confirmation must show no filing sheet, so the
        // confirmation outlives the activity that recorded it.
        assertEquals(null, filing(loginScreen().first))

        // Skipping login still records the agreement and closes the screen.
        binding.btNoLogin.performClick()
        assertTrue(AppConfig.isAgreed())
        assertTrue(login.isFinishing)

        val (failing, _) = loginScreen()
        // Setting loginError directly on the activity-scoped view model, made with the same
        // Factory, checks that the screen turns any error value into a toast.
        ViewModelProvider(failing, LoginViewModel.Factory)[LoginViewModel::class.java].loginError.value = "wrong verification code"
        assertEquals("wrong verification code", Host.toast())
    }

    @Test
    fun `WeChat sign-in reaches bind phone, the SMS code signs the user in, and a later requireLogin runs at once`() {
        Host.start(Host.server())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle(3)
        // Opening MainActivity while signed out starts LoginActivity; follow gives the activity
        // started from main, which the cast checks.
        val login = Host.follow(main) as LoginActivity
        filing(login)!!.binding.bottomExtra.findViewById<View>(R.id.bt_filing_positive).performClick()
        val binding = (login.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment).binding as FragmentLoginBinding
        binding.cbAgreement.isChecked = true
        binding.btWechatLogin.performClick()
        // The WeChat button starts another activity, which must finish at once; settling
        // afterwards lets the login screen swap in BindPhoneFragment.
        val wechat = Host.follow(login)
        assertTrue(wechat.isFinishing)
        Host.settle()
        val bind = login.supportFragmentManager.findFragmentByTag("BindPhoneFragment") as BindPhoneFragment
        val phone = bind.binding as FragmentBindPhoneBinding

        // Confirming with an empty phone field is refused with the phone prompt before anything
        // else happens.
        phone.btBindPhoneConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(login.getString(R.string.please_enter_your_phone_number), Host.toast())
        phone.phoneInput.setText("13800000000")
        // The server prints the SMS it sends, so printed captures that output and the regex takes
        // the six-digit code from it.
        val sms = Host.printed { phone.btBindPhoneGetVerificationCode.performClick(); Host.settle() }
        val code = Regex("SMS to 13800000000: your code is (\\d{6})").find(sms)!!.groupValues[1]
        assertTrue(bind.viewModel.timer.seconds.value!! > 0)
        // The resend timer is running, so a second tap is refused with the wait toast.
        phone.btBindPhoneGetVerificationCode.performClick()
        assertTrue(Host.toast()!!.matches(Regex("Please wait \\d+ s before sending another code")))
        // Picks a six-digit code that always differs from the real one, so the wrong-code path
        // runs whatever code was sent.
        phone.codeInput.setText(if (code == "000000") "111111" else "000000")
        phone.btBindPhoneConfirm.performClick()
        Host.settle()
        assertEquals("wrong verification code", Host.toast())
        phone.codeInput.setText(code)
        phone.btBindPhoneConfirm.performClick()
        Host.settle()
        assertTrue(login.isFinishing)
        assertTrue(AccountManager.isLoggedIn())
        // Each read of loginInfo decodes it from its MMKV store.
        assertEquals("13800000000", AccountManager.loginInfo!!.phone)
        var ran = false
        // Once logged in, requireLogin runs its block synchronously instead of opening the login
        // screen.
        AccountManager.requireLogin(main) { ran = true }
        assertTrue(ran)
    }

    @Test
    fun `a sign-in stores the login, tells the app and runs what waited for it, and logging out brings the login screen back`() {
        Host.start(Host.server())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle(3)
        var ran = false
        // Registered while logged out, so the block waits until a sign-in completes.
        AccountManager.requireLogin(main) { ran = true }
        val login = Host.follow(main) as LoginActivity
        var told: Boolean? = null
        // observeForever needs no lifecycle owner; told keeps the last value sent on isLogin, true
        // after sign-in and false after logout.
        LiveEventBus.get<Boolean>("isLogin").observeForever { told = it }
        val binding = (login.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment).binding as FragmentLoginBinding
        // The hidden token login: more than four long presses on the logo ask for a user id.
        repeat(5) { binding.ivLoginLogo.performLongClick() }
        // The long presses open an input dialog; user id 1 is entered and confirmed.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_input).setText("1")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        Host.settle()
        assertTrue(AccountManager.loginInfo!!.token.isNotEmpty())
        assertEquals(true, told)
        assertTrue(ran)
        assertTrue(login.isFinishing)
        assertNotNull(appdata.userInfo)

        // After logout and settling, isLogin carries false and MainActivity starts LoginActivity
        // again.
        AccountManager.logout(null)
        Host.settle(3)
        assertEquals(false, told)
        assertEquals(LoginActivity::class.java.name, Host.next(main)!!.component!!.className)
    }

    @Test
    fun `a route marked needLogin goes to the login screen while logged out, and back twice there exits`() {
        Host.start("http://127.0.0.1:1/api/")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle(3)
        // Discards the intent MainActivity started on launch, so the next check sees only the one
        // the route starts.
        Host.next(main)
        // With needLogin set to true while logged out, the route must start LoginActivity instead
        // of the search screen.
        com.therouter.router.Navigator("/search/Search").withString("needLogin", "true").navigation(main)
        assertEquals(LoginActivity::class.java.name, Host.next(main)!!.component!!.className)

        val (login, _) = loginScreen()
        filing(login)!!.binding.bottomExtra.findViewById<View>(R.id.bt_filing_positive).performClick()
        // The first back press only shows the exit hint and keeps the activity; the second asks
        // the JVM to exit with status 0.
        login.onBackPressedDispatcher.onBackPressed()
        assertEquals(login.getString(R.string.press_again_to_exit_the_app), Host.toast())
        assertFalse(login.isFinishing)
        assertEquals(0, exitStatus { login.onBackPressedDispatcher.onBackPressed() })
    }
}

/** Runs [action] and gives the status that it asked the JVM to exit with. */
@Suppress("DEPRECATION", "removal")
fun exitStatus(action: () -> Unit): Int? {
    var status: Int? = null
    // checkPermission allows everything, so installing the manager blocks nothing else; checkExit
    // records the code and throws, which stops System.exit before the JVM ends.
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: java.security.Permission) {}
        override fun checkExit(code: Int) {
            status = code
            throw SecurityException("exit $code")
        }
    })
    try {
        action()
    } catch (e: SecurityException) {
    } finally {
        // The manager is removed even if action throws something else, so later tests run without
        // it; status stays null if action never tried to exit.
        System.setSecurityManager(null)
    }
    return status
}
