package app.mainui

import androidx.lifecycle.scopeNetLife

fun MainViewModel.fetchEmoItemResult() {
    scopeNetLife {
        // A missing current emo sends empty strings for all three fields.
        val map = repository.fetchEmoItemResult(
            currentEmo()?.mbti ?: "",
            currentEmo()?.emo ?: "",
            currentEmo()?.octupleList ?: ""
        )
        emoItemResultLiveData.value = map
    }
}
