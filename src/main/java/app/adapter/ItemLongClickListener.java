/*
 * Long-click listener that captures an entry, its adapter and its view holder when created. On a
 * long press it forwards them, with the pressed view, to
 * BindingAdapter.BindingViewHolder.dispatchLongClick.
 */
package app.adapter;

import com.drake.brv.BindingAdapter;

import android.view.View;

import java.util.Map;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Map.Entry entry;
    public final BindingAdapter adapter;
    public final BindingAdapter.BindingViewHolder holder;

    public ItemLongClickListener(Map.Entry entry, BindingAdapter baseRecyclerAdapter, BindingAdapter.BindingViewHolder itemViewHolder) {
        this.entry = entry;
        this.adapter = baseRecyclerAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        BindingAdapter.BindingViewHolder.dispatchLongClick(this.entry, this.adapter, this.holder, view);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // regular click for it.
        return true;
    }
}
