/*
 * Shows profile-only search results by passing pages from searchViewModel.searchResult straight
 * into the paging layout, with no duplicate filtering. onQueryChanged restarts at page 1 before
 * calling searchProfile, and onSearchRequested reuses the current index.
 */
package com.valrovik.wikimbti.mvvm.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.bindingAdapter
import com.valrovik.wikimbti.databinding.FragmentSearchResultBinding as SearchWorksResultBinding
import kotlinx.coroutines.launch

class SearchProfileResultFragment : AbsSearchResultFragment() {
    companion object {}

    /**
     * Collection runs in lifecycleScope while the lifecycle is at least CREATED, and a null list
     * in the emitted pair is skipped.
     */
    override fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                searchViewModel.searchResult.collect { result ->
                    val b = binding as SearchWorksResultBinding

                    val data = result.first

                    // The pair's second value does two jobs: with an empty list it selects the
                    // empty view, and below it decides whether more pages exist.
                    data?.let { list ->
                        if (list.isEmpty() && result.second) {
                            b.slSearchResult.showEmpty(null)
                        } else {
                            b.slSearchResult.showContent(null)

                            // hasMore ignores the page it receives and negates result.second, so a
                            // page arriving with second false keeps loading open.
                            b.prlSearchResult.addData(
                                result.first,
                                b.rvSearchResult.bindingAdapter,
                                hasMore = { !result.second }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onQueryChanged(inputText: String) {
        val b = binding as SearchWorksResultBinding

        // restart paging from the first page
        b.prlSearchResult.index = 1
        searchViewModel.searchProfile(
            b.prlSearchResult.index,
            inputText
        )
    }

    /**
     * Uses whatever index the paging layout currently holds rather than resetting it.
     */
    override fun onSearchRequested(inputText: String) {
        val b = binding as SearchWorksResultBinding

        searchViewModel.searchProfile(
            b.prlSearchResult.index,
            inputText
        )
    }
}
