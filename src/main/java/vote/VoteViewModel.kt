/*
 * Each call of postPersonMbti starts its own scopeNetLife coroutine on this view model and hands
 * the request to VoteViewModelCoroutine along with the view model, so two quick votes run as two
 * requests.
 */
package vote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.lannovo.VoteViewModelCoroutine
import com.drake.net.utils.scopeNetLife
import com.valrovik.network.BaseApiData
import personality.DimensionGroup

/**
 * Votes on a person's type; a stored vote is posted on postSuccessLiveEvent.
 */
class VoteViewModel : ViewModel() {
    val postSuccessLiveEvent = MutableLiveData<BaseApiData<Any>>()

    fun postPersonMbti(personId: String, mbti: DimensionGroup, nine: String) =
        scopeNetLife { VoteViewModelCoroutine(this@VoteViewModel, personId, mbti, nine).run() }

    companion object {
        /**
         * Builds a fresh VoteViewModel with no arguments, for callers that must pass a factory.
         */
        val factory: ViewModelProvider.Factory = viewModelFactory { initializer { VoteViewModel() } }
    }
}
