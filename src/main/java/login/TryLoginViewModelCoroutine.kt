/*
 * Tries login for a phone. A reply without a phone is stored and raises bindPhoneEvent. Otherwise
 * an empty token shows a failure toast, and a non-empty token goes to handleLogin.
 */
package login

import app.common.ToastKt

import com.valrovik.wikimbti.R

suspend fun LoginViewModel.TryLoginViewModelCoroutine(phone: String) {
    val loginInfo = TryLoginRepositoryCoroutine(phone)
    if (loginInfo.phone.isEmpty()) {
        this.loginInfo = loginInfo
        bindPhoneEvent.value = Unit
    } else {
        if (loginInfo.token.isEmpty()) {
            ToastKt.showToastRes(R.string.wechat_login_failure)
        } else {
            handleLogin(loginInfo)
        }
    }
}
