/*
 * Handles taps on a price card's container view. It reads the tapped MembershipPriceItem and asks
 * the adapter to check that row, which then reaches SelectionChangeHandler. The adapter's first
 * checked position is compared with the tapped one, so a second tap on the current card is
 * ignored.
 */
package app.membership;

import com.drake.brv.BindingAdapter;

import com.valrovik.wikimbti.data.model.MembershipPriceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardClickHandler extends Lambda implements Function2 {
    public final BindingAdapter adapter;

    public CardClickHandler(BindingAdapter adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object value, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) value;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
        Object data = holder.getModel();
        MembershipPriceItem item = (MembershipPriceItem) (!(data instanceof MembershipPriceItem) ? null : data);
        if (item != null) {
            BindingAdapter adapter = this.adapter;
            // Null here means no position is checked yet, which lets any tapped card through.
            Integer selected = kotlin.collections.CollectionsKt.firstOrNull(adapter.getCheckedPosition());
            int index = holder.getModelPosition();
            // clicking the card that is already checked changes nothing
            if (selected == null || selected.intValue() != index) {
                // The new state is the inverse of the item's stored flag, so for a card whose flag
                // is false this asks for it to be checked.
                adapter.setChecked(holder.getModelPosition(), !item.isSelect());
            }
        }
        return Unit.INSTANCE;
    }
}
