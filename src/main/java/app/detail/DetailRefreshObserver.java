package app.detail;

import androidx.lifecycle.Observer;

import com.valrovik.wikimbti.mvvm.detail.DetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Observer that re-triggers the detail page's pull-to-refresh animation whenever the observed
 * value changes; the value itself is ignored.
 */
public final class DetailRefreshObserver implements Observer {
    public final DetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        DetailActivity detailActivity = this.activity;
        SmartRefreshLayout refreshLayout = detailActivity.getBinding().refreshLayout;
        // Starts the refresh animation programmatically, delayed while the layout is not ready.
        int i = 400;
        if (refreshLayout.O0) {
            i = 0;
        }
        // Target drag position is the midpoint of the two layout fields, e.g. 200 and 100 give
        // 150.
        float dragRate = (refreshLayout.y0 + refreshLayout.A0) / 2;
        // Only starts when the layout is in the state checked here and the refresh gate passes, so
        // repeated emissions do not stack refresh tasks.
        if (refreshLayout.J0 == sa.b_2.h && refreshLayout.v(refreshLayout.B)) {
            qa.c refreshTask = new qa.c(refreshLayout, dragRate, refreshLayout.f);
            refreshLayout.setViceState(sa.b_2.s);
            // Zero delay runs immediately on this thread; otherwise the task is posted to the
            // layout's handler after 400 ms.
            if (i <= 0) {
                refreshTask.run();
            } else {
                refreshLayout.H0.postDelayed(refreshTask, (long) i);
            }
        }
    }

    public DetailRefreshObserver(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }
}
