package app.membership;

import com.valrovik.wikimbti.data.model.MembershipPriceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles clicks on the card container by toggling selection of the clicked position.
 */
public final class CardClickHandler extends Lambda implements Function2 {
    public final l3.e_2 adapter;

    public CardClickHandler(l3.e_2 adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object value, Object position) {
        l3.e_2.a_2 holder = (l3.e_2.a_2) value;
        ((Number) position).intValue();
        Intrinsics.f(holder, "$this$onClick");
        Object data = holder.v();
        MembershipPriceItem item = (MembershipPriceItem) (!(data instanceof MembershipPriceItem) ? null : data);
        if (item != null) {
            l3.e_2 adapter = this.adapter;
            // The selection helper is applied to adapter.v, the list of checked positions; null
            // means none is checked.
            Integer selected = (Integer) ub.v_2.i1(adapter.v);
            int index = holder.c();
            // clicking the card that is already checked changes nothing
            if (selected == null || selected.intValue() != index) {
                adapter.B(holder.c(), !item.isSelect());
            }
        }
        return Unit.INSTANCE;
    }
}
