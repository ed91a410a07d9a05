/*
 * Fetches the discover list and the AI URL, then publishes the list with an AI entry appended
 * last.
 */
package app.mainui

import com.drake.net.utils.scopeNetLife
import app.common.getDiscoverUrl as fetchDiscoverUrl
import com.valrovik.wikimbti.data.model.Discover
import kotlinx.coroutines.async

fun MainViewModel.fetchDiscoverList() {
    scopeNetLife {
        // Each async is awaited immediately, so the two requests run in sequence.
        val emList = async { repository.fetchDiscoverList() }.await().data ?: emptyList()
        val aiDiscoverUrl = async {
            fetchDiscoverUrl("AI")
        }.await() ?: ""
        val handle = emList.toMutableList()
        handle.add(Discover(tag = "AI", url = aiDiscoverUrl))
        discoverLiveData.value = handle
    }
}
