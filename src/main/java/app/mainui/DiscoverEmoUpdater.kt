package app.mainui

import adapters.AdapterLists
import com.drake.net.utils.scopeNetLife
import androidx.recyclerview.widget.d_2
import com.valrovik.wikimbti.data.model.Emo
import com.valrovik.wikimbti.mvvm.main.DiscoverFragment
import databinding.FragmentMyselfBinding
import utils.adapterOf
import java.time.LocalDate
import java.time.ZoneId

/**
 * Called with the latest emo list; only its first entry decides what the three cards at adapter
 * positions 0, 1 and 2 show.
 */
class DiscoverEmoUpdater(val fragment: DiscoverFragment) : Function1<List<Emo>?, Unit> {
    override fun invoke(list: List<Emo>?) {
        val current = fragment
        val emo = list?.firstOrNull()

        val todayDate = LocalDate.now()
        // Converts the update instant to a calendar date in the device's time zone, so "today"
        // follows local midnight rather than UTC.
        val emoUpdateDate = emo?.updatedAt?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()

        // Only an emo updated today is shown; anything else clears the three cards
        if (emo == null || emoUpdateDate == null || !todayDate.isEqual(emoUpdateDate)) {
            current.currentEmo = null
            val adapter_emoItem = adapterOf((current.binding as FragmentMyselfBinding).rvMyselfMainContainer)
            
            // Each card is looked up in three places: a bound model, a pending one offset by the
            // header count, or the raw data list, so the change lands wherever the item currently
            // lives.
            when {
                adapter_emoItem.isBound(0) -> adapter_emoItem.cachedItems[0] as? EmoItem
                adapter_emoItem.isPending(0) -> AdapterLists.find(adapter_emoItem, 0 - adapter_emoItem.headerCount, adapter_emoItem.pendingList) as? EmoItem
                else -> adapter_emoItem.dataList?.let { d_2.h(adapter_emoItem, 0, it) } as? EmoItem
            }?.let {
                it.emo = null
                it.detail = null
            }
            
            val adapter_emo = adapterOf((current.binding as FragmentMyselfBinding).rvMyselfMainContainer)
            
            when {
                adapter_emo.isBound(1) -> adapter_emo.cachedItems[1] as? EmoRecord
                adapter_emo.isPending(1) -> AdapterLists.find(adapter_emo, 1 - adapter_emo.headerCount, adapter_emo.pendingList) as? EmoRecord
                else -> adapter_emo.dataList?.let { d_2.h(adapter_emo, 1, it) } as? EmoRecord
            }?.let {
                it.emo = null
                // Record history is reset to an empty map rather than null, so readers of records
                // never see null.
                it.records = emptyMap()
            }
            
            val adapter_emoStar = adapterOf((current.binding as FragmentMyselfBinding).rvMyselfMainContainer)
            
            when {
                adapter_emoStar.isBound(2) -> adapter_emoStar.cachedItems[2] as? ContactStarItem
                adapter_emoStar.isPending(2) -> AdapterLists.find(adapter_emoStar, 2 - adapter_emoStar.headerCount, adapter_emoStar.pendingList) as? ContactStarItem
                else -> adapter_emoStar.dataList?.let { d_2.h(adapter_emoStar, 2, it) } as? ContactStarItem
            }?.let {
                it.emo = null
            }
        } else {
            // A null current emo gives a null timestamp, so a first emo always passes the check
            // below.
            val currentTimestamp = current.currentEmo?.timestamp
            val newTimestamp = emo.timestamp
            
            // Same timestamp means the same emo is already shown; returning here also skips the
            // refetches and the refresh calls at the end.
            if (currentTimestamp == newTimestamp) return
            
            // Stored before the fetches start so they work on the new emo.
            current.currentEmo = emo
            val adapter_emoItem = adapterOf((current.binding as FragmentMyselfBinding).rvMyselfMainContainer)
            
            when {
                adapter_emoItem.isBound(0) -> adapter_emoItem.cachedItems[0] as? EmoItem
                adapter_emoItem.isPending(0) -> AdapterLists.find(adapter_emoItem, 0 - adapter_emoItem.headerCount, adapter_emoItem.pendingList) as? EmoItem
                else -> adapter_emoItem.dataList?.let { d_2.h(adapter_emoItem, 0, it) } as? EmoItem
            }?.let {
                it.emo = emo
                // Detail is cleared because it belongs to the previous emo; the fetches below fill
                // it again.
                it.detail = null
            }
            
            val adapter_emo = adapterOf((current.binding as FragmentMyselfBinding).rvMyselfMainContainer)
            
            when {
                adapter_emo.isBound(1) -> adapter_emo.cachedItems[1] as? EmoRecord
                adapter_emo.isPending(1) -> AdapterLists.find(adapter_emo, 1 - adapter_emo.headerCount, adapter_emo.pendingList) as? EmoRecord
                else -> adapter_emo.dataList?.let { d_2.h(adapter_emo, 1, it) } as? EmoRecord
            }?.let {
                it.emo = emo
            }
            
            val adapter_emoStar = adapterOf((current.binding as FragmentMyselfBinding).rvMyselfMainContainer)
            
            when {
                adapter_emoStar.isBound(2) -> adapter_emoStar.cachedItems[2] as? ContactStarItem
                adapter_emoStar.isPending(2) -> AdapterLists.find(adapter_emoStar, 2 - adapter_emoStar.headerCount, adapter_emoStar.pendingList) as? ContactStarItem
                else -> adapter_emoStar.dataList?.let { d_2.h(adapter_emoStar, 2, it) } as? ContactStarItem
            }?.let {
                it.emo = emo
                it.detail = null
            }
            
            // Both loads run on the view model's network scope, not the fragment's.
            current.viewModel.scopeNetLife(block = FetchEmoChatInputAbstractCoroutine(current.viewModel))
            current.viewModel.scopeNetLife(block = FetchEmoItemResultCoroutine(current.viewModel))
        }
        
        // Refresh runs on both branches so the cleared or updated cards are redrawn; the early
        // return above is the only path that skips it.
        adapterOf((current.binding as FragmentMyselfBinding).rvMyselfMainContainer).refresh(0)
        adapterOf((current.binding as FragmentMyselfBinding).rvMyselfMainContainer).refresh(1)
        adapterOf((current.binding as FragmentMyselfBinding).rvMyselfMainContainer).refresh(2)
    }
}
