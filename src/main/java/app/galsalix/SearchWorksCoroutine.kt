/*
 * Searches works by keyword through the repository and publishes the response data to the view
 * model.
 */
package app.galsalix

import com.valrovik.wikimbti.mvvm.self_create.GalsaLixViewModel
import kotlinx.coroutines.coroutineScope

class SearchWorksCoroutine(
    private val viewModel: GalsaLixViewModel,
    private val keyword: String,
) {
    suspend fun run() {
        val response = coroutineScope { viewModel.repository.searchWorks(keyword) }
        // The keyword is stored with the data, so an observer can tell which search a result
        // belongs to.
        viewModel.works.value = keyword to response.data
    }
}
