/*
 * Handles a tap on a person row in search results. It saves the row's profile to search history,
 * then logs an analytics event whose name depends on the hosting fragment. It then navigates to
 * the detail route, passing the profile's fields as string extras and a scene transition over six
 * item views. Every lookup reads the model at holder.bindingAdapterPosition with a safe cast to
 * Profile, so a row that is not a Profile yields null extras.
 */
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
 * Implementing Function2 lets an instance be passed wherever a click lambda taking a holder and a
 * position is expected.
 */
internal class PersonItemClick(
  private val adapter: BindingAdapter,
  private val fragment: AbsSearchResultFragment,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
  override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
    // Shadows the passed position with the holder's current adapter position at click time.
    val position = holder.bindingAdapterPosition
    // When the row is not a Profile, the cast gives null, and null is what gets passed.
    ProfileStats.addSearchHistory(adapter.getModel<Any?>(position) as? Profile)
    // The combined-results fragment logs one event name, and every other result fragment logs the
    // person-tab name.
    Analytics.trackEvent(if (fragment is SearchAllResultFragment) {
      "searchResult_personList"
    } else {
      "searchTabPerson_list"
    })
    // The extras and transition options are set on the Navigator before navigation(holder.context)
    // starts it. The cast of holder.context to BaseActivity throws if the context is any other
    // type. Each shared-element name is a string resource followed by the profile id; with a null
    // id, Kotlin concatenation appends the text "null".
    Navigator("/detail/Detail").apply {
      extras.putString("id", (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id)
      extras.putString("infoName", (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.name)
      extras.putString(
        "infoSubCategory",
        (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.subcategory
      )
      // The mbtiProfile value is sent under the infoNameEn key.
      extras.putString(
        "infoNameEn",
        (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.mbtiProfile
      )
      extras.putString(
        "personality",
        (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.mbtiType
      )
      extras.putString(
        "subtype",
        (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.enneagramType
      )
      extras.putString(
        "avatarUrl",
        (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.img
      )
      // Shared element names carry the profile id so they match the detail screen.
      withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(
        holder.context as BaseActivity,

        Pair(
          holder.itemView.findViewById<View>(R.id.iv_profile_item_avatar),
          holder.context.getString(R.string.transition_name_avatar)
            + (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id
        ),

        Pair(
          holder.itemView.findViewById<View>(R.id.tv_profile_item_info_name),
          holder.context.getString(R.string.transition_name_info_name)
            + (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id
        ),

        Pair(
          holder.itemView.findViewById<View>(R.id.tv_profile_item_info_name_en),
          holder.context.getString(R.string.transition_name_info_name_en)
            + (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id
        ),

        Pair(
          holder.itemView.findViewById<View>(R.id.tv_profile_item_info_sub_category),
          holder.context.getString(R.string.transition_name_info_sub_category)
            + (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id
        ),

        Pair(
          holder.itemView.findViewById<View>(R.id.tv_profile_item_personality),
          holder.context.getString(R.string.transition_name_personality)
            + (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id
        ),

        Pair(
          holder.itemView.findViewById<View>(R.id.tv_profile_item_subtype),
          holder.context.getString(R.string.transition_name_subtype)
            + (adapter.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id
        )
      ).toBundle())
    }.navigation(holder.context)
  }
}
