/*
 * Loads the requested page of works into viewModel.worksResult. A query of 0 or over 20
 * characters, or null data, yields an empty list; the flag equals type == 1.
 */
package app.search

class SearchWorksCoroutine(
  private val query: String,
  private val viewModel: SearchViewModel,
  private val type: Int,
  private val pageNumber: Int,
) {
  suspend fun invoke() {
    if (query.length !in 1..20) {
      viewModel.worksResult.value = Pair(first = emptyList(), second = type == 1)
      return
    }
    viewModel.worksResult.value = (viewModel.repository.searchWorks(
      query = query,
      type = type,
      pageNumber = pageNumber
    ).data ?: emptyList()) to (type == 1)
  }
}
