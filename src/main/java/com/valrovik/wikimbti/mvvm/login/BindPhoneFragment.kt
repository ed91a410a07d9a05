/*
 * Shows the phone-binding step of login, where the user enters a phone number, asks for a
 * verification code and confirms both. Its LoginViewModel is scoped to the host activity, so it is
 * the same instance LoginActivity gets from viewModels, and both screens work through that one
 * object. When bindPhoneResult becomes true, the whole activity closes, not just this fragment.
 */
package com.valrovik.wikimbti.mvvm.login

import app.detail.FriendClickListener
import mbti.eightdimension.ConfirmPhoneClickListener
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import databinding.FragmentBindPhoneBinding
import com.valrovik.wikimbti.mvvm.base.BaseFragment
import login.LoginViewModel

class BindPhoneFragment : BaseFragment<FragmentBindPhoneBinding>() {
    /**
     * Passes the generated binding's three-argument inflate function as a reference.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBindPhoneBinding =
         FragmentBindPhoneBinding::inflate

    // 使用 Activity 级别的 ViewModel 以共享状态
    val viewModel: LoginViewModel by activityViewModels { LoginViewModel.Factory }

    companion object {
        private const val INITIAL_FLAG = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 只取一次 binding，下方回调共用同一实例
        val binding = binding

        binding.btBindPhoneGetVerificationCode.setOnClickListener {
            // 接收用户输入的手机号
            val phoneText = binding.etBindPhonePhoneNumberText.text.toString()

            viewModel.sendVerificationCode(phoneText)
        }
        binding.etBindPhonePhoneNumberText.requestFocus()

        // Input past six characters is dropped, so the code field never holds more than six
        // characters, whether typed or pasted.
        binding.etBindPhoneVerificationCodeText.filters =
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    6,
                ),
            )

        binding.btBindPhoneConfirm.setOnClickListener {
            val phone = binding.etBindPhonePhoneNumberText.text.toString()
            val verificationCode = binding.etBindPhoneVerificationCodeText.text.toString()

            viewModel.bindPhone(phone, verificationCode)
        }
        // The checked handlers stand in for the two above: the phone and code rules, and the
        // one-minute wait with its countdown before another code is sent.
        binding.btBindPhoneGetVerificationCode.setOnClickListener(FriendClickListener(binding, 2, this))
        binding.btBindPhoneConfirm.setOnClickListener(ConfirmPhoneClickListener(binding, 1, this))

        // Observing with viewLifecycleOwner stops the callback once this view is destroyed; a
        // false result leaves the screen open.
        viewModel.bindPhoneResult.observe(viewLifecycleOwner) { bindResult ->
            if (bindResult) {
                requireActivity().finish()
            }
        }
    }
}
