/*
 * Shows the mixed Works and Profile search results by feeding pages from searchViewModel.items
 * into the paging layout and recycler. onQueryChanged resets the page index to 1 before calling
 * searchAll, while onSearchRequested reuses the current index. The observer drops items already on
 * screen and switches between the empty and content states.
 */
package com.valrovik.wikimbti.mvvm.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.bindingAdapter
import com.valrovik.wikimbti.data.model.Profile
import com.valrovik.wikimbti.data.model.Works
import com.valrovik.wikimbti.databinding.FragmentSearchResultBinding as SearchWorksResultBinding
import kotlinx.coroutines.launch

class SearchAllResultFragment : AbsSearchResultFragment() {
    companion object {}

    /**
     * Collects in lifecycleScope while the lifecycle is at least CREATED, restarting if it returns
     * there; a null list in the emitted pair is skipped.
     */
    override fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                searchViewModel.items.collect {
                    val data = it.first

                    data?.let { list ->
                        val b = binding as SearchWorksResultBinding

                        // Page 1 replaces the list, so nothing counts as shown yet. Later pages
                        // are checked against the adapter's models: with Works 5 shown, an
                        // incoming Works 5 is dropped but Profile 5 is kept, since ids only match
                        // within one type.
                        val existent = if (b.prlSearchResult.index == 1) emptyList() else b.rvSearchResult.bindingAdapter.models ?: emptyList()

                        // ignore duplicates using id
                        val finalList = list.filter { item ->
                            when (item) {
                                is Works -> !(existent.any { e -> (e is Works && item.id == e.id) })
                                is Profile -> !(existent.any { e -> (e is Profile && item.id == e.id) })
                                else -> true
                            }
                        }

                        // The empty view needs both no surviving items and a true second value;
                        // otherwise even an empty filtered page goes to addData.
                        if (finalList.isEmpty() && it.second) {
                            b.slSearchResult.showEmpty(null)
                        } else {
                            b.slSearchResult.showContent(null)

                            // hasMore gets the page being added, so a page emptied by duplicate
                            // filtering also ends paging.
                            b.prlSearchResult.addData(
                                finalList,
                                b.rvSearchResult.bindingAdapter,
                                hasMore = { page -> !page.isNullOrEmpty() }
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
        searchViewModel.searchAll(
            b.prlSearchResult.index,
            inputText
        )
    }

    /**
     * Keeps the layout's current index, so a repeated search continues from that page.
     */
    override fun onSearchRequested(inputText: String) {
        val b = binding as SearchWorksResultBinding

        searchViewModel.searchAll(
            b.prlSearchResult.index,
            inputText
        )
    }
}
