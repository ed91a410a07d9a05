package search

import com.drake.brv.PageRefreshLayout
import com.valrovik.wikimbti.mvvm.search.AbsSearchResultFragment

/** Loading more asks the result page for its next page of the same query. */
class PageLoadListener(private val fragment: AbsSearchResultFragment) : (PageRefreshLayout) -> Unit {
    /**
     * Repeats the last query; the fragment decides which page it fetches.
     */
    override fun invoke(layout: PageRefreshLayout) = fragment.onSearchRequested(fragment.lastQuery)
}
