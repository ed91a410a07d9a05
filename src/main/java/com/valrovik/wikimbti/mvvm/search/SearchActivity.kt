/*
 * Search screen: an input field feeds typed text into SearchViewModel as a flow, and a ViewPager2
 * holds the result and history pages. The result fragments obtain the same view model through
 * activityViewModels, so text entered here reaches them. A tap outside the focused field clears
 * its focus and hides the keyboard. When keyword is set, the result page is chosen on create, and
 * the first resume selects it again after a short delay.
 */
package com.valrovik.wikimbti.mvvm.search

import app.common.ActivityBindingDelegates

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.valrovik.wikimbti.databinding.ActivitySearchBinding
import com.blankj.utilcode.util.KeyboardUtils.hideSoftInput as hideKeyboard
import search.SearchEditorActionListener
import search.SearchPagerAdapter
import app.search.SearchViewModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity() {

    private val viewModel: SearchViewModel by viewModels { SearchViewModel.Factory }

    val binding by ActivityBindingDelegates.lazyInflate(this, ActivitySearchBinding::inflate)

    var keyword = ""
    var shouldAutoSearch = true

    /**
     * Only ACTION_DOWN is checked. If the focused view is an EditText and the touch point lies
     * outside its visible rectangle, focus is cleared and the keyboard hidden.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            (currentFocus as? EditText)?.let {
                val outRect = Rect()
                // For the field with this tag, its parent's rectangle is used, so a tap anywhere
                // in that parent keeps the field focused.
                if (it.tag == "et_test_plan_setting_plan_text") {
                    (it.parent as? View)?.getGlobalVisibleRect(outRect)
                } else {
                    it.getGlobalVisibleRect(outRect)
                }
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    it.clearFocus()
                    hideKeyboard(this)
                }
            }
        }
        // The event is passed on in every case, so the tapped view still receives it.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Gets result container.
     *
     * @return the result container
     */
    fun getResultContainer(): SearchResultContainerFragment? {
        // Returns null when no fragment has this tag, or when the tagged fragment is of another
        // type.
        return supportFragmentManager.findFragmentByTag(
            "SearchResultContainerFragment"
        ) as? SearchResultContainerFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            etSearchInput.requestFocus()

            etSearchInput.setOnEditorActionListener(
                SearchEditorActionListener(this@SearchActivity)
            )

            // Typed text is forwarded to the view model
            val inputFlow = callbackFlow {
                val watcher = etSearchInput.doAfterTextChanged { text ->
                    trySend(text?.toString().orEmpty())
                }
                // This keeps the flow open until its collector is cancelled and then removes the
                // watcher, so the field holds no listener for a finished collection.
                awaitClose { etSearchInput.removeTextChangedListener(watcher) }
            }
            // Runs in this activity's scope, so it ends with the activity.
            lifecycleScope.launch {
                // The coroutine is cancelled when the activity is destroyed, which also closes
                // inputFlow.
                viewModel.updateInputText(inputFlow)
            }

            ivSearchInputEnd.setOnClickListener {
                etSearchInput.requestFocus()
            }

            tvSearchCancel.setOnClickListener {
                etSearchInput.clearFocus()
                hideKeyboard(this@SearchActivity)
                onBackPressed()
            }

            val adapter = SearchPagerAdapter(this@SearchActivity)
            vp2SearchResult.apply {
                this.adapter = adapter
                // Swiping is disabled, so pages change only from code, such as the setCurrentItem
                // calls here and in onResume.
                isUserInputEnabled = false
                // The history shows until a query is sent; a type handed in is searched at once.
                setCurrentItem(if (keyword.isEmpty()) 1 else 0, false)
            }
            if (keyword.isNotEmpty()) etSearchInput.setText(keyword)
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag lets this run once per activity instance. With keyword "ENFP", the first resume
        // selects page 0 after 50 ms, and later resumes leave the page alone.
        if (shouldAutoSearch && keyword.isNotEmpty()) {
            shouldAutoSearch = false
            postDelayed({
                binding.vp2SearchResult.currentItem = 0
            }, 50L)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
