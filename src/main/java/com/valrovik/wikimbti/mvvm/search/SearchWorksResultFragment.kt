/*
 * Shows the works results of a search by collecting them from the shared search view model and
 * filling the paged list. Searches start from the list's current page index, or from index 1 when
 * the query changes.
 */
package com.valrovik.wikimbti.mvvm.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.launch

class SearchWorksResultFragment : AbsSearchResultFragment() {
    companion object {
        const val initialPage = 0
    }

    override fun initObserver() {
        lifecycleScope.launch {
            // Collection restarts whenever the lifecycle returns to CREATED and stops when it
            // falls below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                searchViewModel.worksResult.collect { (data, more) ->
                    binding!!.run {
                        // Null data is ignored and leaves the current state unchanged.
                        if (data != null) {
                            // An empty page with more=true shows the empty state, while an empty
                            // page with more=false still reaches addData with an empty list.
                            if (data.isEmpty() && more) {
                                slSearchResult.showEmpty(null)
                            } else {
                                slSearchResult.showContent(null)
                                prlSearchResult.addData(
                                    data,
                                    rvSearchResult.bindingAdapter,
                                    hasMore = { more }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSearchRequested(inputText: String) {
        searchViewModel.searchWorks(inputText, binding!!.prlSearchResult.index)
    }

    override fun onQueryChanged(inputText: String) {
        binding!!.run {
            // Resets paging so that a changed query does not continue from an earlier page index.
            prlSearchResult.index = 1
            searchViewModel.searchWorks(inputText, binding!!.prlSearchResult.index)
        }
    }
}
