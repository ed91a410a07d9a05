/*
 * Registers the phone using the union and open IDs already held in loginInfo. An empty token in
 * the reply shows a failure toast. Otherwise a rebuilt LoginInfo is saved and registerResult is
 * set to true.
 */
package login

import app.common.ToastKt

import app.manager.net.AccountManager
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.LoginInfo

suspend fun LoginViewModel.RegisterViewModelCoroutine(phone: String, code: String) {
    // If either ID is missing, IllegalStateException is thrown before any request is made.
    val unionId = loginInfo?.unionId ?: error("unionId is null")
    val openId = loginInfo?.openId ?: error("openId is null")
    val loginInfo = RegisterCoroutine(phone, code, unionId, openId)
    if (loginInfo.token.isEmpty()) {
        ToastKt.showToastRes(R.string.register_failure)
    } else {
        // Only the token is taken from the reply; the IDs come from the held loginInfo and the
        // phone from the argument.
        val newLoginInfo = LoginInfo(
            loginInfo.token, this@RegisterViewModelCoroutine.loginInfo?.openId ?: "",
            this@RegisterViewModelCoroutine.loginInfo?.unionId ?: "", phone
        )
        AccountManager.saveLoginInfo(newLoginInfo, 500)
        registerResult.value = true
    }
}
