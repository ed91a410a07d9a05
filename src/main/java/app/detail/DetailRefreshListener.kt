/*
 * Handles pull-to-refresh on the detail screen by reloading the current profile through the
 * activity's view model, in a network scope tied to that view model.
 */
package app.detail

import com.drake.net.utils.scopeNetLife
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.valrovik.wikimbti.mvvm.detail.DetailActivity

/**
 * DetailRefreshListener
 *
 * 作用：
 * - 监听下拉刷新
 * - 调用 viewModel 重新获取详情数据
 */
class DetailRefreshListener(
    private val activity: DetailActivity
) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val viewModel = activity.viewModel
        val profileId = activity.profileId
        // A null or empty profileId skips the reload, so the refresh indicator is left as it is.
        if (!profileId.isNullOrEmpty()) {
            viewModel.scopeNetLife { viewModel.loadDetail(profileId) }
        }
    }
}
