// Stand-in for drake BRV's divider: blank space of a given width between rows, and optionally before
// the first and after the last.
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.annotaion.DividerOrientation
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /** GRID spaces the cells of a grid on both axes; the others space rows. */
    var orientation = DividerOrientation.HORIZONTAL
    var startVisible = false
    var endVisible = false
    private var size = 1

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val before = if (position == 0 && startVisible) size else 0
        val after = if (position < count - 1 || endVisible) size else 0
        if (orientation == DividerOrientation.GRID) {
            val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            outRect.set(0, 0, if (position % spans < spans - 1) size else 0, size)
        } else if (vertical) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }
}
