package listeners

import app.input.TextSubmitCallback
import com.drake.net.utils.scopeNetLife
import com.valrovik.wikimbti.mvvm.login.LoginFragment

/** The manual login's confirmed id: a token for it is fetched and the user signed in with it. */
class ManualTokenCallback(private val fragment: LoginFragment) : TextSubmitCallback {
    override fun onTextSubmit(text: String?) {
        // A null submission is dropped without a request.
        val id = text ?: return
        // The request runs in the fragment's network scope, so it ends with the fragment's
        // lifecycle.
        fragment.scopeNetLife { with(fragment) { loginWithPhone(id) } }
    }
}
