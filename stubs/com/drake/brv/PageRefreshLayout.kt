// Stand-in for drake BRV's PageRefreshLayout: a SmartRefreshLayout that pages its list, counting the
// page in index, refreshing from the first page and loading the next one, and showing the empty and
// loading states of the StateLayout around it.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {
    var index = startIndex
    var stateLayout: StateLayout? = null
        get() = field ?: parent as? StateLayout

    /** Whether pulling to refresh stays on while the list is empty. */
    var refreshEnableWhenEmpty = true
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshListener {
            index = startIndex
            onRefresh?.invoke(this)
        }
        setOnLoadMoreListener {
            index++
            (onLoadMore ?: onRefresh)?.invoke(this)
        }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit) = apply { onRefresh = block }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit) = apply { onLoadMore = block }

    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        stateLayout?.showLoading(tag, refresh = false)
        if (refresh) {
            index = startIndex
            onRefresh?.invoke(this)
        }
    }

    fun showEmpty(tag: Any? = null) {
        finishRefresh()
        finishLoadMore()
        stateLayout?.showEmpty(tag)
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        finishRefresh()
        if (hasMore) finishLoadMore() else finishLoadMoreWithNoMoreData()
        stateLayout?.showContent(tag)
    }

    /** Puts a page of rows in the list: the first page replaces it, a later page is added below. */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        hasMore: BindingAdapter.(List<Any?>?) -> Boolean = { true },
    ) {
        val target = adapter ?: findRecyclerView(this)?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout requires a RecyclerView with a BindingAdapter")
        if (index == startIndex) {
            target.models = data
            if (data.isNullOrEmpty()) {
                showEmpty()
                return
            }
        } else {
            target.addModels(data)
        }
        showContent(target.hasMore(data))
    }

    private fun findRecyclerView(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecyclerView(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        var startIndex = 1
    }
}
