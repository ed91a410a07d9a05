package app.search

import com.valrovik.wikimbti.mvvm.search.AbsSearchResultFragment
import com.valrovik.wikimbti.mvvm.search.SearchResultContainerFragment

/** A section header's "more" turns the result tabs to that section's tab (1 people, 2 works). */
class SearchCallbacks(private val fragment: AbsSearchResultFragment) : (Int) -> Unit {
    /**
     * Does nothing unless the fragment sits inside SearchResultContainerFragment and that
     * fragment's binding is still alive.
     */
    override fun invoke(index: Int) {
        (fragment.parentFragment as? SearchResultContainerFragment)?.binding?.viewPager?.currentItem = index
    }
}
