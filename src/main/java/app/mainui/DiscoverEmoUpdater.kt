/*
 * Keeps the first three cards of the fragment's list in step with the newest emo from an observed
 * source. The first emo of each emission counts only if its update date, in the device zone, is
 * today. Otherwise currentEmo and the three card models are cleared. A new emo is stored, pushed
 * into the models and triggers two view-model fetches. Every path except an unchanged timestamp
 * ends by notifying positions 0 to 2.
 */
package app.mainui

import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.valrovik.wikimbti.data.model.Emo
import com.valrovik.wikimbti.mvvm.main.DiscoverFragment
import java.time.LocalDate
import java.time.ZoneId

class DiscoverEmoUpdater(val fragment: DiscoverFragment) : Observer<List<Emo>?> {
    override fun onChanged(list: List<Emo>?) {
        val current = fragment
        // A null or empty list gives no emo and so leads to clearing.
        val emo = list?.firstOrNull()

        val todayDate = LocalDate.now()
        // For example, 23:30 UTC yesterday on a UTC+2 device becomes 01:30 today, which counts as
        // today.
        val emoUpdateDate = emo?.updatedAt?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()

        // Only an emo updated today is shown; anything else clears the three cards
        if (emo == null || emoUpdateDate == null || !todayDate.isEqual(emoUpdateDate)) {
            current.currentEmo = null
            val emoItemAdapter = current.binding.rvMyselfMainContainer.bindingAdapter
            
            emoItemAdapter.getModelOrNull<EmoItem>(0)?.let {
                it.emo = null
                it.subtitle = null
            }
            
            val emoAdapter = current.binding.rvMyselfMainContainer.bindingAdapter
            
            emoAdapter.getModelOrNull<EmoRecord>(1)?.let {
                it.emo = null
                it.scores = emptyMap()
            }
            
            val emoStarAdapter = current.binding.rvMyselfMainContainer.bindingAdapter
            
            emoStarAdapter.getModelOrNull<ContactStarItem>(2)?.let {
                it.emo = null
                it.note = null
            }
        } else {
            val currentTimestamp = current.currentEmo?.timestamp
            val newTimestamp = emo.timestamp
            
            // A matching timestamp returns before any model change, fetch or notification, so
            // repeat emissions of one emo do nothing.
            if (currentTimestamp == newTimestamp) return
            
            current.currentEmo = emo
            val emoItemAdapter = current.binding.rvMyselfMainContainer.bindingAdapter
            
            emoItemAdapter.getModelOrNull<EmoItem>(0)?.let {
                it.emo = emo
                it.subtitle = null
            }
            
            val emoAdapter = current.binding.rvMyselfMainContainer.bindingAdapter
            
            // Scores stay unchanged here; only the clearing branch empties them.
            emoAdapter.getModelOrNull<EmoRecord>(1)?.let {
                it.emo = emo
            }
            
            val emoStarAdapter = current.binding.rvMyselfMainContainer.bindingAdapter
            
            emoStarAdapter.getModelOrNull<ContactStarItem>(2)?.let {
                it.emo = emo
                it.note = null
            }
            
            current.viewModel.fetchEmoChatInputAbstract()
            current.viewModel.fetchEmoItemResult()
        }
        
        // The models were changed in place, so each position must be notified to rebind; clearing
        // notifies even when the cards were already empty.
        current.binding.rvMyselfMainContainer.bindingAdapter.notifyItemChanged(0)
        current.binding.rvMyselfMainContainer.bindingAdapter.notifyItemChanged(1)
        current.binding.rvMyselfMainContainer.bindingAdapter.notifyItemChanged(2)
    }
}
