/*
 * Layout-change listener that runs each time the watched view is laid out again. On each run it
 * registers the PageRefreshLayout's d1 value in the layoutListeners of the view's BindingAdapter.
 * The watched view must be a RecyclerView, and the callback's coordinate arguments are not used.
 */
package app.adapter;

import com.drake.brv.BindingAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final View target;
    public final PageRefreshLayout layout;

    public LayoutChangeListener(View view, PageRefreshLayout pageRefreshLayout) {
        this.target = view;
        this.layout = pageRefreshLayout;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int refreshFlag = PageRefreshLayout.t1;
        PageRefreshLayout pageRefreshLayout = this.layout;
        Intrinsics.checkNotNullParameter(pageRefreshLayout, "this$0");
        // The cast throws ClassCastException if target is not a RecyclerView, and getAdapter may
        // return null before an adapter is set.
        RecyclerView.Adapter adapter = ((RecyclerView) this.target).getAdapter();
        // Only BindingAdapter has layoutListeners, so other adapters and a null adapter are
        // skipped. Each layout pass calls add again.
        if (adapter instanceof BindingAdapter) {
            ((BindingAdapter) adapter).layoutListeners.add(pageRefreshLayout.d1);
        }
    }
}
