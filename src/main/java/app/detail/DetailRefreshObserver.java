/*
 * Starts the detail screen's pull-to-refresh whenever the observed data emits, ignoring the value
 * itself.
 */
package app.detail;

import androidx.lifecycle.Observer;

import com.valrovik.wikimbti.mvvm.detail.DetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DetailRefreshObserver implements Observer {
    public final DetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        DetailActivity detailActivity = this.activity;
        SmartRefreshLayout refreshLayout = detailActivity.getBinding().refreshLayout;
        // Starts the refresh animation programmatically, delayed while the layout is not ready.
        int i = 400;
        // A layout that is already laid out refreshes at once. Otherwise the refresh is posted on
        // the layout 400 ms later.
        if (refreshLayout.isLaidOut()) {
            i = 0;
        }
        // It refreshes only from the idle None state, so a refresh already running is not
        // restarted.
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None) {
            Runnable refreshTask = refreshLayout::autoRefresh;
            if (i <= 0) {
                refreshTask.run();
            } else {
                refreshLayout.postDelayed(refreshTask, (long) i);
            }
        }
    }

    public DetailRefreshObserver(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }
}
