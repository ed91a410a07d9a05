package search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.valrovik.wikimbti.mvvm.search.SearchActivity

/** The keyboard's search key closes the keyboard and turns from the history to the results. */
class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Other editor actions return false, so their default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        KeyboardUtils.hideSoftInput(activity)
        // Position 0 is the results page in SearchPagerAdapter.
        activity.binding.vp2SearchResult.currentItem = 0
        return true
    }
}
