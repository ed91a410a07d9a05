/*
 * Loads one page of the category list in viewModelScope and publishes the prepared profiles
 * through profiles.
 */
package mbti.category

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CategoryViewModel.fetchCategoryList(
    workId: Int,
    type: Int,
    page: Int,
    limit: Int,

) {
    viewModelScope.launch {
        val data = repository.fetchCategoryList(
            workId = workId, type = type, page = page, limit = limit
        )
        // When data is null, prepareProfiles is skipped and null is posted.
        profiles.setValue(data.data?.also { prepareProfiles(it) })
    }
}
