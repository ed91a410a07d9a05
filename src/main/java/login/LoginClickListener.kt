package login

import app.manager.net.launchWithWechat
import android.view.View
import app.manager.net.WechatLoginAction
import com.google.android.material.button.MaterialButton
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
        // requireContext throws if the fragment is detached when the click arrives.
        launchWithWechat(fragment.requireContext(), WechatLoginAction(LoginFragment.ResultCallback(fragment)))
    }
}
