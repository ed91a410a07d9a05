/*
 * Reacts to the adapter's checked-state changes. It copies the new state into the
 * MembershipPriceItem at that position and notifies the row as changed, so CardBindHandler rebinds
 * it with the selected or unselected colours. The third argument is read but has no effect.
 */
package app.membership;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.data.model.MembershipPriceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SelectionChangeHandler extends Lambda implements Function3 {
    public final BindingAdapter adapter;
    public final RecyclerView recyclerView;

    public SelectionChangeHandler(BindingAdapter adapter, RecyclerView recyclerView) {
        super(3);
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object index, Object isSelected, Object animate) {
        int position = ((Number) index).intValue();
        boolean selected = (Boolean) isSelected;
        ((Boolean) animate).booleanValue();
        ((MembershipPriceItem) adapter.getModel(position)).setSelect(selected);
        com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView).notifyItemChanged(position);
        return Unit.INSTANCE;
    }
}
