package app.search

import com.drake.brv.BindingAdapter
import app.analytics.Analytics
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.Profile
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.valrovik.wikimbti.mvvm.search.AbsSearchResultFragment
import com.valrovik.wikimbti.mvvm.search.SearchAllResultFragment
import com.therouter.router.Navigator
import app.manager.net.ProfileStats

/**
 * Click handler for a person row in search results: logs stats and an analytics event, then opens
 * the detail screen with shared-element transitions.
 */
internal class PersonItemClick(
  private val adapter: BindingAdapter<*>,
  private val fragment: AbsSearchResultFragment,
) : Function2<BindingAdapter<*>.ItemViewHolder, Int, Unit> {
  override fun invoke(holder: BindingAdapter<*>.ItemViewHolder, position: Int) {
    // The holder's current position is re-read instead of trusting the passed one, which can be
    // stale after the list changes.
    val position = holder.bindingAdapterPosition
    // A row that is not a Profile gives null here, and every bundle value and transition-name
    // suffix below becomes null too.
    ProfileStats.log(adapter.getModel(position) as? Profile)
    // The event name depends on the host screen: the combined results list or the person tab.
    Analytics.trackEvent(if (fragment is SearchAllResultFragment) {
      "searchResult_personList"
    } else {
      "searchTabPerson_list"
    })
    // Each extra is read from the item at the holder's current position, so all of them describe
    // the same row as the transitions.
    Navigator("/detail/Detail").apply {
      bundle.putString("id", (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.id)
      bundle.putString("infoName", (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.name)
      bundle.putString(
        "infoSubCategory",
        (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.subcategory
      )
      bundle.putString(
        "infoNameEn",
        (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.mbtiProfile
      )
      bundle.putString(
        "personality",
        (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.mbtiType
      )
      bundle.putString(
        "subtype",
        (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.enneagramType
      )
      bundle.putString(
        "avatarUrl",
        (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.img
      )
      // Shared element names carry the profile id so they match the detail screen.
      transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
        holder.context as BaseActivity,

        Pair(
          holder.itemView.findViewById<View>(R.id.iv_profile_item_avatar),
          holder.context.getString(R.string.transition_name_avatar)
            + (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.id
        ),

        Pair(
          holder.itemView.findViewById<View>(R.id.tv_profile_item_info_name),
          holder.context.getString(R.string.transition_name_info_name)
            + (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.id
        ),

        Pair(
          holder.itemView.findViewById<View>(R.id.tv_profile_item_info_name_en),
          holder.context.getString(R.string.transition_name_info_name_en)
            + (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.id
        ),

        Pair(
          holder.itemView.findViewById<View>(R.id.tv_profile_item_info_sub_category),
          holder.context.getString(R.string.transition_name_info_sub_category)
            + (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.id
        ),

        Pair(
          holder.itemView.findViewById<View>(R.id.tv_profile_item_personality),
          holder.context.getString(R.string.transition_name_personality)
            + (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.id
        ),

        Pair(
          holder.itemView.findViewById<View>(R.id.tv_profile_item_subtype),
          holder.context.getString(R.string.transition_name_subtype)
            + (adapter.getModel(holder.bindingAdapterPosition) as? Profile)?.id
        )
      ).toBundle()
    }.go(holder.context)
  }
}
