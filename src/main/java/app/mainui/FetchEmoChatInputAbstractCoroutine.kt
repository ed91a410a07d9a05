/*
 * Requests the abstract for the current emo and publishes only a non-empty result; without a
 * current emo nothing is requested.
 */
package app.mainui

import com.drake.net.utils.scopeNetLife

fun MainViewModel.fetchEmoChatInputAbstract() {
    scopeNetLife {
        val emo = currentEmo() ?: return@scopeNetLife
        val result = repository.fetchEmoChatInput(
            emo
        )
        val abstract = result.data
        if(abstract.isNullOrEmpty().not()) {
            emoAbstractLiveData.value = abstract
        }
    }
}
