package app.dallavex

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.therouter.TheRouter
import com.therouter.router.Navigator
import app.manager.net.ProfileStats
import com.drake.brv.BindingAdapter
import com.blankj.utilcode.util.ToastUtils
import app.analytics.Analytics
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.Profile
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import kotlin.jvm.internal.Lambda

/**
 * Click callback for a BindingAdapter row that records analytics, can block profiles by status,
 * and opens the detail screen with a shared-element transition. The constructor flags pick which
 * of these steps run, and they run in that order.
 */
class ProfileItemClickHandler(
    private val eventName: String,
    private val trackView: Boolean,
    private val itemSource: BindingAdapter,
    private val checkStatus: Boolean,
) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    /**
     * The position argument is not read; each lookup uses holder.bindingAdapterPosition. When the
     * model there is not a Profile, the safe casts give null fields rather than failing.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // An empty eventName skips analytics, so callers pass "" to turn tracking off.
        if (eventName.isNotEmpty()) {
            Analytics.trackEvent(eventName)
        }
        // The tapped model goes to search history only when trackView is set. It may be null if
        // the row holds something other than a Profile.
        if (trackView) {
            ProfileStats.addSearchHistory(itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)
        }
        // Only when checkStatus is set can a status of 2 or 0 stop navigation. Any other status,
        // including null, falls through and opens the detail screen.
        if (checkStatus) {
            // Profiles whose self-creation failed (2) or is still under review (0) cannot be opened
            when ((itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.status) {
                2 -> {
                    ToastUtils.showShort(R.string.self_create_failed)
                    return
                }
                0 -> {
                    ToastUtils.showShort(R.string.self_create_review)
                    return
                }
                else -> {
                }
            }
        }
        val containerId = TheRouter.isDebug
        val request = Navigator("/detail/Detail")
        // Each extra copies one Profile field under the key the detail route reads. For example,
        // mbtiProfile is stored as "infoNameEn" and img as "avatarUrl".
        request.extras.apply {
            putString("id", (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id)
            putString("infoName", (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.name)
            putString("infoSubCategory", (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.subcategory)
            putString("infoNameEn", (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.mbtiProfile)
            putString("personality", (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.mbtiType)
            putString("subtype", (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.enneagramType)
            putString("avatarUrl", (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.img)
        }
        // The holder's context must be a BaseActivity, or this cast throws.
        val activity = holder.context as BaseActivity
        val itemView = holder.itemView
        // Each shared view's transition name is a string resource plus the profile id, for example
        // the avatar name text followed by "42". This keeps names distinct per row. If the model
        // is not a Profile, the suffix becomes "null".
        request.withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair(itemView.findViewById<View>(R.id.iv_profile_item_avatar), activity.getString(R.string.transition_name_avatar) + (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id), Pair(itemView.findViewById<View>(R.id.tv_profile_item_info_name), activity.getString(R.string.transition_name_info_name) + (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id), Pair(itemView.findViewById<View>(R.id.tv_profile_item_info_name_en), activity.getString(R.string.transition_name_info_name_en) + (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id), Pair(itemView.findViewById<View>(R.id.tv_profile_item_info_sub_category), activity.getString(R.string.transition_name_info_sub_category) + (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id), Pair(itemView.findViewById<View>(R.id.tv_profile_item_personality), activity.getString(R.string.transition_name_personality) + (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id), Pair(itemView.findViewById<View>(R.id.tv_profile_item_subtype), activity.getString(R.string.transition_name_subtype) + (itemSource.getModel<Any?>(holder.bindingAdapterPosition) as? Profile)?.id)).toBundle())
        // Navigation starts from the activity so the transition options bundle can be applied.
        request.navigation(activity)
    }
}
