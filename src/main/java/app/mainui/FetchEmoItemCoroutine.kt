/*
 * Loads emo items from the repository and publishes the result data.
 */
package app.mainui

import com.drake.net.utils.scopeNetLife

fun MainViewModel.fetchEmoItem() {
    scopeNetLife {
        val result = repository.fetchEmoItem()
        emoItemLiveData.value = result.data
    }
}
