/*
 * Base for the search result pages: every subclass shares the activity-scoped SearchViewModel, so
 * all pages react to the same keyword. When the view is created, it wires pull-to-refresh, the
 * result list and paging. It then calls initObserver and collects keywordState while the fragment
 * is resumed. Each new keyword is stored in lastQuery and handed to onQueryChanged. A
 * pull-to-refresh repeats lastQuery through onSearchRequested.
 */
package com.valrovik.wikimbti.mvvm.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valrovik.wikimbti.databinding.FragmentSearchResultBinding
import com.valrovik.wikimbti.mvvm.base.BaseFragment
import search.PageLoadListener
import app.search.SearchCallbacks
import app.search.SearchResultListSetup
import app.search.SearchViewModel
import kotlinx.coroutines.launch

abstract class AbsSearchResultFragment : BaseFragment<FragmentSearchResultBinding>() {

    val viewModel: SearchViewModel by activityViewModels { SearchViewModel.Factory }

    /** The subclasses call the shared view model by this name. */
    val searchViewModel get() = viewModel

    /**
     * Starts empty, so an empty keyword emitted before any typing is skipped by the equality check
     * below.
     */
    var lastQuery = ""

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchResultBinding =
            FragmentSearchResultBinding::inflate

    @SuppressLint("UnsafeRepeatOnLifecycleDetector")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.slSearchResult.onRefresh {
            // The current query is searched again.
            onSearchRequested(lastQuery)
        }

        binding.rvSearchResult.linear()
            .setup(SearchResultListSetup(this, SearchCallbacks(this)) as BindingAdapter.(RecyclerView) -> Unit)

        binding.prlSearchResult.apply {
            refreshEnableWhenEmpty = false
            // Pull-down refresh is off on this paging layout; it only serves load-more through
            // PageLoadListener.
            setEnableRefresh(false)
            onLoadMore(PageLoadListener(this@AbsSearchResultFragment))
        }

        // Runs before the keyword collection starts, so subclass observers exist before the first
        // onQueryChanged call.
        initObserver()

        lifecycleScope.launch {
            // Collection stops below RESUMED and starts again on each resume, where the latest
            // keyword is compared with lastQuery once more.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.keywordState.collect { query ->
                    // Only reload while visible and when the query actually changed
                    if (!isResumed || lastQuery == query) return@collect

                    // Storing the query first makes a repeat emission drop out at the check above,
                    // e.g. "INTJ" followed by "INTJ" loads only once.
                    lastQuery = query
                    binding.slSearchResult.showLoading()
                    onQueryChanged(query)
                }
            }
        }
    }

    abstract fun initObserver()

    abstract fun onQueryChanged(query: String)

    abstract fun onSearchRequested(cursor: String)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
