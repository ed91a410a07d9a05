/*
 * Shows the saved search history in a list held by a view model shared across the activity. The
 * view model's history flow is the single source for the screen: a collector switches the
 * container between an empty message and the list, and other code only writes to that flow. Each
 * time the view is started, the flow is refilled from ProfileStats.searchHistory.
 * ClearHistoryAction blanks the stored entry and pushes an empty list, which the collector shows
 * as the empty state.
 */
package com.valrovik.wikimbti.mvvm.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.databinding.FragmentSearchHistoryBinding
import com.valrovik.wikimbti.mvvm.base.BaseFragment
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import app.manager.net.ProfileStats
import util.recyclerAdapter
import util.setupRecycler
import util.trimHistory
import app.search.SearchViewModel
import app.textfield.ArchiveClickListener

class SearchHistoryFragment : BaseFragment<FragmentSearchHistoryBinding>() {
    /**
     * Scoped to the activity, so every fragment there shares this history flow; kept public so
     * ClearHistoryAction can write to it.
     */
    val viewModel: SearchViewModel by activityViewModels { SearchViewModel.Factory }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchHistoryBinding =
        FragmentSearchHistoryBinding::inflate
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tag that is not a String shows blank text instead of failing the cast.
        binding.slMainContainer.onEmpty { tag ->
            findViewById<TextView>(R.id.tv_empty_text).text = tag as? String ?: ""
        }

        // Starts with no items; rows come only from the history collector.
        binding.rvSearchResult.setupRecycler(emptyList(), "search_history", true)
        // Clears the stored search history and the shown list once the user confirms
        binding.ivSearchHistoryDel.setOnClickListener(ArchiveClickListener(5, this))

        viewLifecycleOwner.run {
            lifecycleScope.launch {
                // CREATED keeps collecting while the view is stopped, so writes made in the
                // background still reach the list.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.history.collect { delta ->
                        if (delta == null) return@collect
                        if (delta.isEmpty()) {
                            binding.slMainContainer.showEmpty(getString(R.string.empty_history))
                        } else {
                            binding.slMainContainer.showContent()
                            binding.rvSearchResult.recyclerAdapter.setDifferModels(delta)
                        }
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Runs again on every return to STARTED; apply calls trimHistory on the list
                    // and then assigns that same list.
                    viewModel.history.value = ProfileStats.searchHistory
                        .apply { trimHistory() }
                }
            }
        }
    }

    /** Clears the stored search history and the shown list. */
    class ClearHistoryAction(private val fragment: SearchHistoryFragment) : () -> Unit {
        override fun invoke() {
            MMKV.defaultMMKV().encode("local_search_history", "")
            // An empty list rather than null, so the collector shows the empty message.
            fragment.viewModel.history.value = emptyList()
        }
    }

    companion object {
        const val initialPosition = 0
    }
}
