/*
 * Backs several screens that share the FragmentMyselfMbtiBinding layout. onViewCreated is final
 * and only runs initViews, which subclasses override to adjust the layout before calling super.
 * The base setup sets the switch from AppConfig.nineEnabled, attaches the confirm listener and
 * sets up the toolbar. onMbtiSelected is an empty hook that subclasses fill in.
 */
package com.valrovik.wikimbti.mvvm.lannovo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.detail.FriendClickListener
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.databinding.FragmentMyselfMbtiBinding
import com.valrovik.wikimbti.mvvm.base.BaseFragment
import config.AppConfig
import personality.DimensionGroup as CognitiveFunction

open class BaseSelfFragment : BaseFragment<FragmentMyselfMbtiBinding>(){

    final override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyselfMbtiBinding =
         FragmentMyselfMbtiBinding::inflate

    open fun onMbtiSelected(mbti: CognitiveFunction, nine: String?) {}

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    open fun initViews() {
        binding.apply {
            switchMyselfNine.isChecked = AppConfig.nineEnabled
            // Picker visibility starts from the saved setting and then follows the switch.
            pickerView.isVisible = switchMyselfNine.isChecked
            // Turning the switch on or off shows or hides the picker straight away, with no later
            // call needed.
            switchMyselfNine.setOnCheckedChangeListener { _, isChecked -> pickerView.isVisible = isChecked }

            btLannoVoConfirm.setOnClickListener(FriendClickListener(binding, 5, this@BaseSelfFragment))

            toolbar.apply {
                setTitle(getString(R.string.set_mbti))
                leftButton.apply {
                    setIconResource(R.drawable.ic_common_close)
                    // Closes the whole host activity, not just this fragment.
                    setOnClickListener{ activity?.finish() }
                }
            }
        }
    }
}
