/*
 * Spaces the vote cards 15dp apart by giving each card except the first a top offset.
 */
package app.vote

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/** Keeps 15dp between the vote cards. */
object VoteItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0, and -1 for a view with no adapter position, keep a zero top.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = SizeUtils.dp2px(15f)
    }
}
