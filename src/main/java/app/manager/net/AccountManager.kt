/*
 * Holds the signed-in account: the login info lives in an MMKV-backed delegate, a login check
 * needs both a token and a phone, and logout clears the stored data and broadcasts isLogin=false.
 * requireLogin runs its callback at once when the user is logged in; otherwise it parks the
 * callback in pendingCallback and opens the login page. saveLoginInfo stores the info, waits, and
 * then refreshes the user info.
 */
package app.manager.net

import android.content.Context
import app.common.ApiClientHolder
import com.valrovik.network.MoshiConverter
import appdata.userInfo
import config.AppConfig
import com.therouter.router.Navigator
import g4.MmkvConfig
import h4.MmkvPreference
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.WikiMbtiApplication
import com.valrovik.wikimbti.data.model.LoginInfo
import com.valrovik.wikimbti.data.model.UserInfo
import task.TaskRunner
import com.tencent.mmkv.MMKV
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

@MmkvConfig(mmapID = "account_config")
object AccountManager {

    /** 存储待执行的回调 */
    var pendingCallback: (() -> Unit)? = null

    /**
     * The starting value comes from loadLoginInfo, which reads the "loginInfo" key of the default
     * MMKV instance.
     */
    var loginInfo: LoginInfo? by MmkvPreference(loadLoginInfo(), LoginInfo::class.java) { null }

    private fun loadLoginInfo(): LoginInfo? {
        val json = MMKV.defaultMMKV().decodeString("loginInfo")
        if (json == null) return null
        return try {
            // The LoginInfo type is taken from the type argument of LoginInfoTypeToken's generic
            // superclass; malformed JSON is caught and yields null.
            val genericSuperclass = LoginInfoTypeToken::class.java.genericSuperclass as ParameterizedType
            val type = genericSuperclass.actualTypeArguments.first()
            val adapter = MoshiConverter.moshi.adapter<LoginInfo>(type)
            adapter.fromJson(json)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getLoginInfo2(): LoginInfo? {
        var loginInfo = this.loginInfo
        return loginInfo
    }

    /**
     * A null info, or a blank token or phone, all count as logged out.
     */
    fun isLoggedIn(): Boolean {
        val info = getLoginInfo2()
        return info != null &&
                !info.token.isNullOrBlank() &&
                !info.phone.isNullOrBlank()
    }

    fun logout(onDone: (() -> Unit)?) {
        this.loginInfo = null
        userInfo = null
        AppConfig.agreed = false
        // Observers of isLogin learn of the sign-out before onDone runs.
        LiveEventBus.get<Boolean>("isLogin").post(false)
        onDone?.invoke()
    }

    suspend fun saveLoginInfo(loginInfo: LoginInfo?, waitTime: Long = 300L) {
        this.loginInfo = loginInfo
        // The pause of waitTime ms (300 by default) comes before the user info refresh.
        delay(waitTime)
        isLoggedIn()
        // coroutineScope returns only after the work started inside it has finished, so
        // saveLoginInfo suspends until the refresh completes.
        coroutineScope { UpdateUserInfoCoroutine(null).update(this) }
    }

    /** Fetches the user again, then hands it to onUserInfo. */
    fun updateUserInfo(onUserInfo: (UserInfo) -> Unit) = TaskRunner.launch(UpdateUserInfoCoroutine(onUserInfo))

    /** The debug screen's names: a change to the account runs [block]; clear signs out. */
    fun applyChange(block: () -> Unit) = block()

    fun clear() = logout(null)

    fun updateUserInfo() = updateUserInfo {}

    fun requireLogin(context: Context?, callback: (() -> Unit)?) {
        if (isLoggedIn()) {
            callback?.invoke()
            return
        }
        // Only one callback is kept, so a later call replaces any earlier pending one.
        pendingCallback = callback

        // 进入登录页面，跳过登录被禁用
        Navigator("/login/Login").apply {
            extras.putBoolean("hideSkipLogin", true)
            extras.putBoolean("doAfterLoginFlag", true)
        }.navigation(context ?: WikiMbtiApplication.appContext)


    }

    class LoginInfoTypeToken : ApiClientHolder.TypeRef<LoginInfo>()
}
