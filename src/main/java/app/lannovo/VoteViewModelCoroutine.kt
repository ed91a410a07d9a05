/*
 * Parses the person id, sends the vote, and stores the result in the view model's
 * postSuccessLiveEvent.
 */
package app.lannovo

import personality.DimensionGroup
import vote.VoteViewModel
import kotlinx.coroutines.coroutineScope

class VoteViewModelCoroutine(
    private val viewModel: VoteViewModel,
    private val personId: String,
    private val mbtiType: DimensionGroup,
    private val nineType: String,
) {
    suspend fun run() {
        // If personId isn't a valid Int, the call stops here. No vote is sent and the event keeps
        // its value.
        val id = personId.toIntOrNull() ?: return
        val result = coroutineScope {
            VoteRepositoryCoroutine(id, mbtiType, nineType).run(this)
        }
        viewModel.postSuccessLiveEvent.value = result
    }
}
