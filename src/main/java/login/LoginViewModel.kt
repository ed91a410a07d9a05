package login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.manager.net.AccountManager
import com.drake.net.utils.scopeNetLife
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.data.model.LoginInfo
import kotlinx.coroutines.CancellationException

/**
 * The sign-in state shared by the login screen and its fragments: the WeChat login, binding a
 * phone, and the stored login once it succeeds.
 */
class LoginViewModel : ViewModel() {
    /** The login the server answered with; it needs a phone before it counts as signed in. */
    var loginInfo: LoginInfo? = null

    val loginStatus = MutableLiveData<Boolean>()
    val loginError = MutableLiveData<String>()
    val bindPhoneEvent = MutableLiveData<Unit>()
    val registerResult = MutableLiveData<Boolean>()

    /** Binding a phone answers on the register result. */
    val bindPhoneResult get() = registerResult

    /** Stores the login, fetches the user, tells the app and runs what waited for the login. */
    suspend fun handleLogin(loginInfo: LoginInfo) {
        // Saved first, so anything reacting to the post below already finds the login stored.
        AccountManager.saveLoginInfo(loginInfo)
        LiveEventBus.get<Boolean>("isLogin").post(true)
        // Cleared after running, so a waiting action runs once per login.
        AccountManager.pendingCallback?.invoke()
        AccountManager.pendingCallback = null
        // Set last; observers of loginStatus see an app that already knows the user is in.
        loginStatus.value = true
    }

    fun login(loginInfo: LoginInfo) = launch { handleLogin(loginInfo) }

    /** Logs in with the code WeChat gave. */
    fun coroutineLoginWithRetryTask(reqCode: String) = launch { TryLoginViewModelCoroutine(reqCode) }

    fun sendVerificationCode(phone: String) = launch { SendCodeViewModelCoroutine(phone) }

    /** The wait before another code may be asked for. */
    val timer = SmsCountdown()

    /**
     * Runs in the caller's coroutine, so errors reach the caller instead of loginError, unlike
     * sendVerificationCode.
     */
    suspend fun requestSmsCode(phone: String) = SendCodeViewModelCoroutine(phone)

    fun bindPhone(phone: String, code: String) = launch { RegisterViewModelCoroutine(phone, code) }

    /**
     * Every launched task ends in either its own result or loginError; nothing else is reported.
     */
    private fun launch(block: suspend () -> Unit) = scopeNetLife {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation must propagate so the scope can stop; catching it would report a closed
            // screen as a login error.
            throw e
        } catch (e: Exception) {
            // An exception with no message still gives a non-empty text through toString.
            loginError.value = e.message ?: e.toString()
        }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory { initializer { LoginViewModel() } }
    }
}
