/*
 * Binding callback for a PageRefreshLayout that posts a deferred load action when a bound position
 * falls inside the preload window near the end of the list.
 */
package app.adapter;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DeferredActionTask;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadListener implements p3.c {
    public final PageRefreshLayout layout;

    public PreloadListener(PageRefreshLayout pageRefreshLayout) {
        this.layout = pageRefreshLayout;
    }

    @Override
    public final void a(RecyclerView recyclerView, BindingAdapter baseRecyclerAdapter, BindingAdapter.BindingViewHolder itemViewHolder, int position) {
        Runnable deferredActionTask;
        Intrinsics.checkNotNullParameter(baseRecyclerAdapter, "adapter");
        int refreshFlag = PageRefreshLayout.t1;
        PageRefreshLayout pageRefreshLayout = this.layout;
        // All five conditions must hold: C set, T clear, the list scrolling (state 0 is idle), a
        // preload index other than -1, and a position at least itemCount minus that index. With 50
        // items and index 3, positions 47 to 49 qualify.
        if (pageRefreshLayout.C && !pageRefreshLayout.T && recyclerView.getScrollState() != 0 && pageRefreshLayout.getPreloadIndex() != -1 && baseRecyclerAdapter.getItemCount() - pageRefreshLayout.getPreloadIndex() <= position) {
            deferredActionTask = new DeferredActionTask(5, pageRefreshLayout);
            // Posting defers the action until after the current bind, and every bind that
            // qualifies posts another task.
            pageRefreshLayout.post(deferredActionTask);
        }
    }
}
