/*
 * Handles a click on a related-person list item. It logs an analytics event, reuses the holder's
 * cached binding or binds and caches it once, then reads the clicked model. It opens the
 * /detail/Detail route with that person's fields as string extras. Shared-element pairs tie the
 * item's avatar, name and personality views to transition names built from string resources plus
 * the detail id, so the opened screen can animate them.
 */
package app.detail

import app.analytics.Analytics

import com.therouter.router.Navigator
import com.drake.brv.BindingAdapter
import androidx.core.app.ActivityOptionsCompat

import android.view.View
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.Detail
import com.valrovik.wikimbti.data.model.Profile
import databinding.RelatedProfileBinding as ItemDetailRelatedProfileBinding
import com.valrovik.wikimbti.mvvm.base.BaseActivity

/**
 * Implemented as a function of holder and position so it can serve as an adapter click callback;
 * the adapter is kept only to look up the clicked model.
 */
internal class RelatedProfileClick(
    private val adapter: BindingAdapter,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        Analytics.trackEvent("personDetail_relatedPeople")

        // 快取 Binding: 避免頻繁使用 ItemDetailRelatedProfileBinding.bind()
        val binding = holder.viewBinding as ItemDetailRelatedProfileBinding?
            ?: ItemDetailRelatedProfileBinding.bind(holder.itemView).also { holder.viewBinding = it }

        // Each safe cast gives null on mismatch, so for a Profile item only the avatar comes from
        // profile.img, and id, name and type extras stay null.
        val detail = adapter.getModel<Any?>(holder.modelPosition) as? Detail
        val profile = adapter.getModel<Any?>(holder.modelPosition) as? Profile
        // The context must be a BaseActivity, because it is cast to one to build the scene
        // transition.
        val context = holder.context

        Navigator("/detail/Detail").apply {
            // 提取跳轉所需的數據
            val avatar = detail?.head ?: profile?.img
            val id = detail?.id
            val name = detail?.name
            val sub = detail?.subcategory
            val mbti = detail?.mbtiType
            val en = detail?.enneagramType
            val en1 = detail?.mbtiProfile

            extras.apply {
                putString("id", id)
                putString("infoName", name)
                putString("personality", mbti)
                putString("subtype", en)
                putString("infoSubCategory", sub)
                putString("infoNameEn", en1)
                putString("avatarUrl", avatar)
            }
            // 設置共享元素轉場
            withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(
                context as BaseActivity,
                androidx.core.util.Pair<View, String>(binding.avatarImage, "${context.getString(R.string.transition_name_avatar)}${detail?.id}"),
                androidx.core.util.Pair<View, String>(binding.nameText, "${context.getString(R.string.transition_name_info_name)}${detail?.id}"),
                androidx.core.util.Pair<View, String>(binding.personalityText, "${context.getString(R.string.transition_name_personality)}${detail?.id}")

            ).toBundle())

            // 執行跳轉
            this.navigation(context)
        }
    }
}
