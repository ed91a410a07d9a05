package login

import android.view.View
import app.common.ToastKt
import app.manager.net.WechatLoginAction
import com.google.android.material.button.MaterialButton
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.databinding.FragmentLoginBinding
import com.valrovik.wikimbti.mvvm.login.LoginFragment

/**
 * The WeChat button: with WeChat installed and the app registered with it, asks WeChat to sign the
 * user in; the answer reaches the fragment's ResultCallback through WXEntryActivity.
 */
class LoginClickListener(
    private val fragment: LoginFragment,
    private val binding: FragmentLoginBinding,
    private val button: MaterialButton,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val api = WXAPIFactory.createWXAPI(fragment.requireContext(), "YOUR_WECHAT_APP_ID", true)
        var registered = false
        if (!api.isWXAppInstalled) {
            ToastKt.showToastRes(R.string.not_wechat_client)
        } else if (api.registerApp("YOUR_WECHAT_APP_ID")) {
            registered = true
        } else {
            ToastKt.showToastRes(R.string.wechat_register_failure)
        }
        WechatLoginAction(LoginFragment.ResultCallback(fragment)).invoke(api, registered)
    }
}
