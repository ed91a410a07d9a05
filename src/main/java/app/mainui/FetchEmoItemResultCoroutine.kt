/*
 * Requests the emo item result from the current emo's fields, sending empty strings when none is
 * current.
 */
package app.mainui

import com.drake.net.utils.scopeNetLife

fun MainViewModel.fetchEmoItemResult() {
    scopeNetLife {
        val map = repository.fetchEmoItemResult(
            currentEmo()?.mbti ?: "",
            currentEmo()?.emo ?: "",
            currentEmo()?.octupleList ?: ""
        )
        emoItemResultLiveData.value = map
    }
}
