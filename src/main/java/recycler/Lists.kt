package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

/** The same padding in dp on every side. */
fun View.setPadding(dp: Int) {
    // dp becomes whole pixels, e.g. 8dp at 3x density gives 24px on each side.
    val px = SizeUtils.dp2px(dp.toFloat())
    setPadding(px, px, px, px)
}

/** A vertical list whose rows [block] sets up. */
fun RecyclerView.setupAdapter(block: (BindingAdapter, RecyclerView) -> Unit): BindingAdapter = linear().setup(block)
