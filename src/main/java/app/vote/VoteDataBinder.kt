/*
 * Fills a vote summary card in a list row from the list of votes held as the row's model. The card
 * binding is created by reflection on the first bind and kept on the view holder, so later binds
 * reuse it. Votes are sorted by count, and the top vote names the card title. Each vote then
 * becomes an inflated row whose progress bar shows its count as a percentage of the top count. An
 * empty list hides the card instead.
 */
package app.vote

import com.blankj.utilcode.util.SizeUtils

import com.drake.brv.BindingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.Vote
import com.qmuiteam.qmui.widget.QMUIProgressBar
import databinding.VoteDataCardBinding
import java.lang.reflect.InvocationTargetException

private typealias BindingViewHolder = BindingAdapter.BindingViewHolder

/**
 * Implements the holder-to-Unit function type, so this single instance can be passed wherever such
 * a bind callback is expected.
 */
object VoteDataBinder : ((BindingViewHolder) -> Unit) {
    override fun invoke(holder: BindingViewHolder) {
        val cached = holder.viewBinding
        // Bind the card view once through its static bind method and cache it on the holder
        val binding = (
            if (cached == null) {
                try {
                    val bound = VoteDataCardBinding::class.java.getMethod(
                        "bind",
                        View::class.java
                    ).invoke(null, holder.itemView)
                    (bound as? VoteDataCardBinding).also { holder.viewBinding = it }
                } catch (e: InvocationTargetException) {
                    // A bind method that throws leaves the holder uncached and skips this row; a
                    // missing bind method is not caught here.
                    null
                }
            } else {
                cached as? VoteDataCardBinding
            }
            ) ?: return
        // A model that is not a List returns early and leaves the card untouched; the element type
        // is not checked by this cast.
        @Suppress("UNCHECKED_CAST")
        val data = (holder.getModel<Any?>() as? List<Vote?>) ?: return
        var voteCount = 0
        if (data.isEmpty()) {
            binding.rootView.visibility = View.GONE
            return
        }
        binding.rootView.visibility = View.VISIBLE
        // Clearing first keeps rows from an earlier bind of a recycled holder out of this one.
        binding.container.removeAllViews()
        // Highest count first; it serves as the 100% reference for the progress bars
        val sorted = data.sortedByDescending { it?.theCount }
        binding.title.text = String.format(
            "%s (%s)",
            binding.title.context.run {
                getString(
                    if (holder.modelPosition == 0) {
                        R.string.mbti
                    } else {
                        R.string.type_nine_personality
                    }
                )
            },
            sorted[0]?.personalityType
        )
        sorted.forEachIndexed { index, it ->
            it ?: return
            // Only the first, largest vote sets the reference count that every row is scaled
            // against.
            when (index) {
                0 -> {
                    voteCount = it.theCount
                }
            }
            binding.container.run {
                val voteData = LayoutInflater.from(context).inflate(
                    R.layout.layout_vote_data_card_item,
                    this,
                    false
                )
                // Both child views are required; a layout lacking either fails with a
                // NullPointerException naming the missing ID.
                val progressBar = ViewBindings.findChildViewById<QMUIProgressBar>(
                    voteData,
                    R.id.progress_detail_vote_data_card_item
                ) ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        voteData.resources.getResourceName(R.id.progress_detail_vote_data_card_item)
                )
                val nameView = ViewBindings.findChildViewById<TextView>(
                    voteData,
                    R.id.tv_detail_vote_data_card_item_name
                ) ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        voteData.resources.getResourceName(R.id.tv_detail_vote_data_card_item_name)
                )
                voteData as LinearLayout
                progressBar.run {
                    nameView.run {
                        text = String.format("%s (%d)", it.personalityType, it.theCount)
                    }
                    maxValue = 100
                    // For example, 30 votes against a top count of 120 gives 30/120*100 = 25, and
                    // a top row with a non-zero count gets 100.
                    val step = try {
                        (it.theCount.toFloat() / voteCount * 100).toInt()
                    } catch (e: Exception) {
                        0
                    }
                    progress = step
                }
                val params = voteData.layoutParams as ViewGroup.MarginLayoutParams
                params.run {
                    // Each row gets a 12 dp gap above it, converted to pixels for the screen
                    // density.
                    topMargin = SizeUtils.dp2px(12f)
                }
                voteData.layoutParams = params
                // Rows are appended to the container, which was emptied above.
                addView(voteData)
            }
            Unit
        }
    }
}
