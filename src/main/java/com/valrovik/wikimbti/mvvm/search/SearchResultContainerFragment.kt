/*
 * Hosts the search results as a swipeable pager with a tab strip above it, one tab per entry of
 * the ordered title-to-fragment map. Tabs are styled and added first, then the strip is linked to
 * the pager. A selection listener then keeps the pager and the view model's current tab in step,
 * and the saved tab is reselected once the adapter exists.
 */
package com.valrovik.wikimbti.mvvm.search

import com.blankj.utilcode.util.SizeUtils

import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPageAdapter
import app.analytics.Analytics
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.mvvm.base.BaseFragment
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import databinding.FragmentSearchResultContainerBinding
import app.common.StringResolver
import app.search.SearchViewModel

class SearchResultContainerFragment : BaseFragment<FragmentSearchResultContainerBinding>() {
    companion object {
        const val defaultTab = 0
    }

    /**
     * Scoped to the activity, so currentTab outlives this fragment's view.
     */
    private val viewModel by activityViewModels<SearchViewModel> { SearchViewModel.Factory }

    override fun getBindingInflater(): (inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> FragmentSearchResultContainerBinding {
        return FragmentSearchResultContainerBinding::inflate
    }

    /**
     * Insertion order fixes the tab indices: 0, 1 and 2 map to the all, profile and works
     * fragments, matching both the pager positions and the analytics branches below.
     */
    private val tabs by lazy {
        linkedMapOf(
            "全部" to SearchAllResultFragment(),
            "人物" to SearchProfileResultFragment(),
            "作品" to SearchWorksResultFragment()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.run {
            tabs.keys.forEach { title ->
                // Start from the segment's own builder so its defaults carry over
                val builder = tabSegment.tabBuilder()
                builder.setText(title)

                // Normal and selected colors are both the hint color, and both typefaces are bold
                // at 16dp, so a tab's text looks the same whether or not it is selected.
                val color = StringResolver.resolveColor(root.context, R.attr.mbtiTextColorHint)
                builder.setColorAttr(0, 0)
                builder.setNormalColor(color)
                builder.setSelectColor(color)

                val typefaceNormal = Typeface.defaultFromStyle(Typeface.BOLD)
                val typefaceSelected = Typeface.defaultFromStyle(Typeface.BOLD)
                builder.setTypeface(typefaceNormal, typefaceSelected)

                builder.setTextSize(SizeUtils.dp2px(16f), SizeUtils.dp2px(16f))

                tabSegment.addTab(builder.build(root.context))
            }
            tabSegment.setMode(0)

            tabSegment.setupWithViewPager(viewPager)

            // Tabs are 44dp apart, and half of that, 22dp, pads each end of the strip.
            val itemSpace = SizeUtils.dp2px(44f)
            tabSegment.setItemSpaceInScrollMode(itemSpace)

            val padding = itemSpace / 2
            tabSegment.setPadding(padding, 0, padding, 0)

            // Drops any listener registered so far, including any that setupWithViewPager added,
            // so selection is handled only by the listener below.
            tabSegment.clearOnTabSelectedListeners()
            val listener = object : QMUIBasicTabSegment.OnTabSelectedListener {
                override fun onTabUnselected(index: Int) {}

                override fun onTabSelected(index: Int) {
                    // Only indices 1 and 2 send an event; selecting tab 0 is not tracked.
                    if (index == 1) {
                        Analytics.trackEvent("searchResult_tabPerson")
                    } else if (index == 2) {
                        Analytics.trackEvent("searchResult_tabGroup")
                    }
                    viewPager.setCurrentItem(index, true)
                    viewModel.currentTab = index
                }

                override fun onTabReselected(index: Int) {}

                override fun onDoubleTap(index: Int) {}
            }
            tabSegment.addOnTabSelectedListener(listener)

            viewPager.adapter = object :
                FragmentPageAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the cached instance from the map rather than building a new
                    // fragment.
                    return tabs.values.elementAt(position)
                }

            }
            // Runs after the adapter is set, so the pager has pages to move to, and restores the
            // tab last saved by the listener.
            tabSegment.selectTab(viewModel.currentTab, true, false)
        }
    }
}
