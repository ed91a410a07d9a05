/*
 * Loads the characters list in viewModelScope and publishes it through profiles.
 */
package mbti.category

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CategoryViewModel.fetchGalsaLixCharacters() {
    viewModelScope.launch {
        val data = repository.fetchGalsaLixCharacters()
        // A null response or null data posts null and skips prepareProfiles.
        profiles.setValue(data?.data?.also { prepareProfiles(it) })
    }
}
