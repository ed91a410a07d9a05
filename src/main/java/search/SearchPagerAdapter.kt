package search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrovik.wikimbti.mvvm.search.SearchActivity
import com.valrovik.wikimbti.mvvm.search.SearchHistoryFragment
import com.valrovik.wikimbti.mvvm.search.SearchResultContainerFragment

/** The search screen's two pages: the results of the query, then the history. */
class SearchPagerAdapter(activity: SearchActivity) : FragmentStateAdapter(activity) {
    /**
     * Always two pages. Position 0 is the results and every other position gets the history, so
     * another page needs both methods changed.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) SearchResultContainerFragment() else SearchHistoryFragment()
}
