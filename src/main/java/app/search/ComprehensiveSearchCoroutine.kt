/*
 * Searches for the query and publishes the result to viewModel.items as a list paired with a flag.
 * An empty query, or one over 20 characters, publishes an empty list. Any type other than 1
 * publishes only the person results, with the flag false. Type 1 starts the works search and the
 * person search together in the caller's scope, then merges them under headers with the flag true.
 */
package app.search

import com.valrovik.wikimbti.data.model.SearchResultTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import personality.DimensionGroup as SearchType
import java.util.Locale

internal class ComprehensiveSearchCoroutine(
  private val type: Int,
  private val viewModel: SearchViewModel,
  private val query: String,
) {
  suspend fun invoke(coroutineScope: CoroutineScope) {
    // The bounds are inclusive, so a 21-character query gets an empty list; the flag is true only
    // when type is 1.
    if (query.length !in 1..20) {
      viewModel.items.value = Pair(first = emptyList(), second = type == 1)
      return
    } else {
      // Only type 1 combines works and people; otherwise just people are loaded.
      if (type != 1) {
        viewModel.items.value = (viewModel.repository.searchItem(
          type = type,
          query = query
        ).data ?: emptyList()) to false
        return
      }
    }
    val worksDeferred = coroutineScope.async {
      WorksDeferredCoroutine(
        type = type,
        viewModel = viewModel,
        query = query
      ).invoke()
    }
    // Both async blocks start before either await, so the two repository calls run at the same
    // time.
    val itemsDeferred = coroutineScope.async {
      ItemsDeferredCoroutine(
        type = type,
        viewModel = viewModel,
        query = query
      ).invoke()
    }
    val worksResult = worksDeferred.await()
    val itemsResult = itemsDeferred.await()
    // The order is a matching search type first, then the works header (index 2) and works, then
    // the people header (index 1) and people.
    viewModel.items.value = mutableListOf<Any>().also { it ->
      // A query that spells a search type's name is listed first.
      SearchType.entries.firstOrNull { searchType ->
        searchType.name.uppercase(Locale.ROOT) == query.uppercase(Locale.ROOT)
      }?.let { searchType -> it.add(searchType) }
      if (!worksResult.data.isNullOrEmpty()) {
        it.add(SearchResultTitle(title = "作品", index = 2))
        // The elvis is needed because the check above does not smart-cast data to non-null.
        it.addAll(elements = worksResult.data ?: emptyList())
      }
      if (!itemsResult.data.isNullOrEmpty()) {
        it.add(SearchResultTitle(title = "人物", index = 1))
        it.addAll(elements = itemsResult.data ?: emptyList())
      }
    } to true
  }

  /**
   * Wraps the person search so it can run in its own async block; the caller reads data from the
   * returned result.
   */
  private class ItemsDeferredCoroutine(
    private val type: Int,
    private val viewModel: SearchViewModel,
    private val query: String,
  ) {
    suspend fun invoke() = viewModel.repository.searchItem(
      type = type,
      query = query
    )
  }
  private class WorksDeferredCoroutine(
    private val type: Int,
    private val viewModel: SearchViewModel,
    private val query: String,
  ) {
    /**
     * The combined view shows the first page of works; their own tab pages through the rest.
     */
    suspend fun invoke() = viewModel.repository.searchWorks(
      query = query,
      type = type,
      pageNumber = 1
    )
  }
}
