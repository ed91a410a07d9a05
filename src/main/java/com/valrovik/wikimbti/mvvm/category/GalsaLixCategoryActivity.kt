/*
 * Sets up the self-created character list for this CategoryActivity subclass. The list starts
 * empty, and pull-to-refresh reloads it through fetchGalsaLixCharacters. The loading state is
 * shown at once unless a refresh is already running. When the state layout shows its empty view,
 * the message is rebuilt with a clickable create-new link, and an analytics event is logged.
 */
package com.valrovik.wikimbti.mvvm.category

import app.analytics.Analytics

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.widget.WikiMbtiToolbar
import mbti.category.fetchGalsaLixCharacters
import recycler.setupCategoryList

class GalsaLixCategoryActivity : CategoryActivity() {
    override fun setupList() {
        binding.rvCategoryContainer.setupCategoryList(
            dataSet = emptyList(),
            title = "",
            isLargeSort = true,
        )
        binding.pageRefreshLayout.onRefresh {
            viewModel.fetchGalsaLixCharacters()
        }
        // Start the first load right away while the layout is idle.
        if (!binding.pageRefreshLayout.isRefreshing) {
            binding.pageRefreshLayout.showLoading()
        }

        with(binding.toolbar) {
            WikiMbtiToolbar.setTitleText(this, getString(R.string.self_create_list))
        }

        binding.pageRefreshLayout.stateLayout?.run {
            onEmpty { findViewById<TextView>(R.id.tv_empty_text)
                    .apply emptyText@{
                        // This event is logged each time the empty callback runs, so repeated
                        // empty states record repeated events.
                        Analytics.trackEvent("searchResult_noResults")
                        text =
                            SpannedString(
                                SpannableStringBuilder()
                                    .apply {
                                        append(getText(com.valrovik.wikimbti.R.string.self_create_empty))
                                        val createNew = getText(R.string.create_new_character)
                                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link span from
                                        // growing over text appended next to it, so the trailing
                                        // dot stays plain.
                                        append(
                                            createNew,
                                            GalsaLixLinkSpan(this@emptyText, this@GalsaLixCategoryActivity),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                        )
                                        append(" \u00b7")
                                    },
                            )
                        // Without LinkMovementMethod, the TextView would not pass taps on to the
                        // link span.
                        movementMethod = LinkMovementMethod()
                    }
            }
        }
    }
}
