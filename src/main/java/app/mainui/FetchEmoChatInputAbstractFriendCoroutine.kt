/*
 * Requests the friend abstract for a keyword, publishing only a non-empty result.
 */
package app.mainui

import com.drake.net.utils.scopeNetLife

fun MainViewModel.fetchEmoChatInputAbstractFriend(keyword: String) {
    scopeNetLife {
        // An empty keyword clears the abstract without making a request.
        if(keyword.isEmpty()) {
            friendAbstractLiveData.value = ""
            return@scopeNetLife
        }
        val result = repository.fetchEmoChatInputFriend(
            keyword
        )
        val abstract = result.data
        if(abstract.isNullOrEmpty().not()) {
            friendAbstractLiveData.value = abstract
        }
    }
}
