package app.vote

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valrovik.wikimbti.R

/** The vote screen's list: one vote card per list of votes, the MBTI votes first. */
object VoteAdapter : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Registered as List<*>, so every list model in this adapter gets the vote card layout.
        adapter.addType<List<*>>(R.layout.layout_vote_data_card)
        adapter.onBind(VoteDataBinder)
    }
}
