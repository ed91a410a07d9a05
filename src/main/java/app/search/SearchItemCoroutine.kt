/*
 * Publishes person search results to viewModel.searchResult, or an empty list when the query has 0
 * or over 20 characters; the flag is true only for type 1.
 */
package app.search

class SearchItemCoroutine(
  private val type: Int,
  private val viewModel: SearchViewModel,
  private val query: String,
) {
  suspend fun invoke() {
    if (query.length !in 1..20) {
      viewModel.searchResult.value = Pair(first = emptyList(), second = type == 1)
      return
    }
    viewModel.searchResult.value = (viewModel.repository.searchItem(
      type = type,
      query = query
    ).data ?: emptyList()) to (type == 1)
  }
}
