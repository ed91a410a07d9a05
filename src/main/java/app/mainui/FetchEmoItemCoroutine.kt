package app.mainui

import androidx.lifecycle.scopeNetLife

/**
 * Publishes the data field unchanged, including null.
 */
fun MainViewModel.fetchEmoItem() {
    scopeNetLife {
        val result = repository.fetchEmoItem()
        emoItemLiveData.value = result.data
    }
}
