/*
 * Sets the type and nine value of another person. It hides the test controls, swaps the titles,
 * runs the base setup, and then observes postSuccessLiveEvent. A selection goes to
 * VoteViewModel.postPersonMbti with the personId taken from LannoVoActivity; a null nine is sent
 * as an empty string.
 */
package com.valrovik.wikimbti.mvvm.lannovo

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.valrovik.wikimbti.R
import app.mainui.MultiEventObserver
import personality.DimensionGroup as CognitiveFunction
import vote.VoteViewModel

class PersonalMbtiFragment : BaseSelfFragment() {
    private val viewModel: VoteViewModel by viewModels { VoteViewModel.factory }

    override fun initViews() {
        binding.apply {
            btLannoVoGoTest.isVisible = false
            ivBtNext.isVisible = false
            tvMyselfMbtiTitle.setText(R.string.their_mbti)
            tvMyselfNineTitle.setText(R.string.their_nine)
        }
        super.initViews()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.postSuccessLiveEvent.observe(viewLifecycleOwner, MultiEventObserver(2, this))
    }

    override fun onMbtiSelected(mbti: CognitiveFunction, nine: String?) {
        val personId = (activity as? LannoVoActivity)?.personId
        // Without a person id from LannoVoActivity the selection is dropped.
        if (!personId.isNullOrEmpty()) {
            viewModel.postPersonMbti(
                personId,
                mbti,
                nine ?: ""
            )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
