package widget

import android.widget.CompoundButton
import com.valrovik.wikimbti.databinding.FragmentLoginBinding

/** The agreement checkbox: WeChat sign-in is open only while the agreement is ticked. */
class AgreementCheckListener(
    private val index: Int,
    private val binding: FragmentLoginBinding,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.btWechatLogin.isEnabled = isChecked
    }
}
