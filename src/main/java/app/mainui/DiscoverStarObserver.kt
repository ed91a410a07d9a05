/*
 * Syncs adapter item 2 with each observed contact star, records its MBTI on the view model,
 * redraws that item and requests the friend abstract for that MBTI.
 */
package app.mainui

import androidx.lifecycle.Observer

import com.drake.brv.utils.bindingAdapter
import com.valrovik.wikimbti.data.model.ContactStar
import com.valrovik.wikimbti.mvvm.main.DiscoverFragment

class DiscoverStarObserver(private val fragment: DiscoverFragment) : Observer<ContactStar?> {
    override fun onChanged(t: ContactStar?) {
        val friendsState = fragment.binding.rvMyselfMainContainer.bindingAdapter.getModelOrNull<ContactStarItem>(2)
        friendsState?.contactStar = t
        val star = t?.homeShowPersonMBTI
        if(!star.isNullOrEmpty()) {
            // Only a changed MBTI clears the item's note, so the same star arriving again keeps
            // it.
            if(fragment.viewModel.homeShowPersonMbti != star) {
                friendsState?.note = ""
                fragment.viewModel.homeShowPersonMbti = star
            }

        } else {
            fragment.viewModel.homeShowPersonMbti = ""
        }
        fragment.binding.rvMyselfMainContainer.bindingAdapter.notifyItemChanged(2)
        fragment.viewModel.fetchEmoChatInputAbstractFriend(star ?: "")
    }
}
