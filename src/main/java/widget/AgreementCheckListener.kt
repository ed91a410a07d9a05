package widget

import android.widget.CompoundButton
import config.AppConfig
import com.valrovik.wikimbti.databinding.FragmentLoginBinding

/**
 * The agreement checkbox: WeChat sign-in is open only while the agreement is ticked, and the
 * ticked agreement is what lets a signed-in user past the main screen's check.
 */
class AgreementCheckListener(
    private val index: Int,
    private val binding: FragmentLoginBinding,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Each tick and untick sets both, so unticking disables sign-in and clears the stored
        // agreement.
        binding.btWechatLogin.isEnabled = isChecked
        AppConfig.agreed = isChecked
    }
}
