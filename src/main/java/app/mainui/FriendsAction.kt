package app.mainui

import app.textfield.FriendArchiveClickListener
import com.drake.brv.BindingAdapter

/** The friends card's "choose a person": the person picker page, once signed in. */
class FriendsAction(private val holder: BindingAdapter.BindingViewHolder) : () -> Unit {
    /**
     * Passes 3 and the row's own view to the shared listener, as if the row itself were tapped.
     */
    override fun invoke() = FriendArchiveClickListener(3, holder).onClick(holder.itemView)
}
