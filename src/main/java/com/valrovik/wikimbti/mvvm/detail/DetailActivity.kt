/*
 * Shows one profile's detail page from plain fields that onCreate reads only once, so they must be
 * set before it runs. Those fields name the shared-element transitions and fill the header and
 * avatar straight away. The view model then loads the full detail by profileId. DetailBindFunction
 * binds each new value, while swipe-to-refresh and "refresh_ui" bus events trigger updates through
 * the refresh listener and observer.
 */
package com.valrovik.wikimbti.mvvm.detail

import app.common.ActivityBindingDelegates

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import coil.load
import com.stfalcon.imageviewer.StfalconImageViewer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.databinding.ActivityDetailBinding
import app.detail.DetailBindFunction
import app.detail.DetailRefreshListener
import app.detail.DetailRefreshObserver
import app.detail.DetailViewModel
import personality.Dimension

class DetailActivity : BaseActivity() {

    /**
     * DetailViewModel.Factory creates the view model, which keeps detailData across configuration
     * changes.
     */
    val viewModel by viewModels<DetailViewModel> { DetailViewModel.Factory }
    /**
     * The binding is inflated lazily, on its first access in onCreate.
     */
    val binding by ActivityBindingDelegates.lazyInflate(this, ActivityDetailBinding::inflate)
    lateinit var relatedItems: List<Dimension>

    companion object {
        const val NO_FLAG: Int = 0x00000000
    }

    @JvmField
    var profileId: String = ""
    var infoName: String = ""
    var fallbackName: String = ""   // 退而求其次的名字
    var personality: String = ""
    var subtype: String = ""
    @JvmField
    var avatarUrl: String = ""

    /** The eight functions of the type shown, for the explain links. */
    @JvmField
    var typeList: List<personality.Dimension> = emptyList()

    /**
     * Views are set up first; then the detail observer is registered, the load for profileId
     * starts, and the "refresh_ui" subscription is added, all tied to this lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // --- ActivityDetailBinding ---
        binding.apply {
            // Each transition name is a string resource plus profileId, so the views match the
            // same-named shared elements of one profile only.
            ivDetailAvatar.transitionName = getString(R.string.transition_name_avatar) + profileId
            tvDetailName.transitionName = getString(R.string.transition_name_info_name) + profileId
            tvDetailProfileName.transitionName = getString(R.string.transition_name_info_name_en) + profileId
            tvDetailTypeName.transitionName = getString(R.string.transition_name_personality) + profileId
            tvDetailTypeNumberName.transitionName = getString(R.string.transition_name_subtype) + profileId

            // If infoName is "A" and fallbackName is "B", the views show "A" and "B". If infoName
            // is empty, they show "B" and an empty second line.
            tvDetailName.text = infoName.ifEmpty { fallbackName }
            tvDetailProfileName.text = fallbackName.takeIf { infoName.isNotEmpty() } ?: ""
            tvDetailTypeName.text = personality
            tvDetailTypeNumberName.text = subtype

            ivDetailAvatar.load(avatarUrl) {
                placeholder(R.drawable.img_common_empty_default)
            }
            ivDetailAvatar.setOnClickListener {
                // The avatar opens full screen, from the server's picture once the detail is loaded.
                StfalconImageViewer.Builder(this@DetailActivity, listOf(viewModel.detailData.value?.head ?: avatarUrl)) { view, url ->
                    view.load(url) { placeholder(R.drawable.img_common_empty_default) }
                }.show()
            }

            // 设置下拉刷新监听
            srlDetailContent.setOnRefreshListener(DetailRefreshListener(this@DetailActivity))
        }

        // 数据更新后刷新UI
        viewModel.detailData.observe(this, DetailBindFunction(this))

        // 加载详情数据
        viewModel.loadDetail(profileId)

        // 监听刷新界面事件，以便实时更新数据
        LiveEventBus.get<Any>("refresh_ui").observe(
            /* owner = */ this,
            /* observer = */ DetailRefreshObserver(this),
        )
    }
}
