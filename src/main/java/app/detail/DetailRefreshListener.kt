package app.detail

import com.drake.net.utils.scopeNetLife
import app.refresh.layout.PullRefreshLayout
import app.refresh.listener.PullRefreshListener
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
) : PullRefreshListener {

    override fun onRefresh(refreshLayout: PullRefreshLayout) {
        val viewModel = activity.viewModel.value
        val profileId = activity.detailId
        // With a null or empty id nothing is requested, so the refresh indicator is left as it is.
        if (!profileId.isNullOrEmpty()) {
            viewModel.scopeNetLife { viewModel.loadDetail(profileId) }
        }
    }
}
