/*
 * Reuses the shared layout to choose another person's type. It hides the test button and the next
 * arrow and swaps both titles, then runs the base setup. A selection opens EightDimensionActivity
 * with the type's name, passing nine or an empty string when it is null.
 */
package com.valrovik.wikimbti.mvvm.lannovo

import androidx.core.view.isVisible
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.mvvm.eight_dimension.EightDimensionActivity
import personality.DimensionGroup as CognitiveFunction

class GalsaLixMbtiFragment : BaseSelfFragment() {

    override fun initViews() {
        binding.apply {
            btLannoVoGoTest.isVisible = false
            ivBtNext.isVisible = false
            tvMyselfMbtiTitle.setText(R.string.their_mbti)
            tvMyselfNineTitle.setText(R.string.their_nine)
        }
        super.initViews()
    }


    override fun onMbtiSelected(mbti: CognitiveFunction, nine: String?) {
        EightDimensionActivity.start(requireActivity(), personality = nine ?: "", mbti.name, needCheck = true)
    }

    /**
     * Sets the confirm button enabled on every resume, whatever state it was left in before the
     * pause.
     */
    override fun onResume() {
        super.onResume()
        binding.btLannoVoConfirm.run {
            this.isEnabled = true
        }
    }
}
