// Stand-in for drake StateLayout (not served): a frame that shows either its content or an empty,
// loading or error layout, with hooks that run as each state shows.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @LayoutRes
    var emptyLayout: Int = StateConfig.emptyLayout

    @LayoutRes
    var loadingLayout: Int = StateConfig.loadingLayout

    var status: Status = Status.CONTENT
        private set

    private var content: View? = null
    private val stateViews = mutableMapOf<Status, View>()
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onRefresh: (StateLayout.(Any?) -> Unit)? = null

    fun onEmpty(block: View.(Any?) -> Unit) = apply { onEmpty = block }

    fun onRefresh(block: StateLayout.(Any?) -> Unit) = apply { onRefresh = block }

    fun showEmpty(tag: Any? = null) {
        show(Status.EMPTY, emptyLayout)?.let { onEmpty?.invoke(it, tag) }
    }

    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, loadingLayout)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    /**
     * The tag is ignored in this stub; StateLayout passes it to its onContent hook.
     */
    fun showContent(tag: Any? = null) {
        show(Status.CONTENT, View.NO_ID)
    }

    private fun show(status: Status, @LayoutRes layout: Int): View? {
        if (content == null && childCount > 0) content = getChildAt(0).takeIf { it !in stateViews.values }
        this.status = status
        val view = if (status == Status.CONTENT) content else stateViews.getOrPut(status) {
            LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
        }
        content?.visibility = if (status == Status.CONTENT) View.VISIBLE else View.GONE
        stateViews.forEach { (key, it) -> it.visibility = if (key == status) View.VISIBLE else View.GONE }
        return view
    }

    enum class Status { LOADING, EMPTY, ERROR, CONTENT }
}
