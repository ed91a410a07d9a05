/*
 * A click callback for a setting list. It takes the item bound to the clicked holder and calls
 * that item's onClick with the item's index in the list given at construction.
 */
package app.mainui;

import com.valrovik.wikimbti.data.model.SettingItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.drake.brv.BindingAdapter.BindingViewHolder;

// Handles clicks on a setting row by delegating to the item's own onClick.
public final class SettingItemClickHandler extends Lambda implements Function2 {
    public final List<Object> items;

    public SettingItemClickHandler(List<Object> items) {
        super(2);
        this.items = items;
    }

    @Override
    public final Object invoke(Object holderObj, Object indexObj) {
        BindingViewHolder holder = (BindingViewHolder) holderObj;
        ((Number) indexObj).intValue();
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");

        Object data = holder.getModel();
        SettingItem item = data instanceof SettingItem ? (SettingItem) data : null;
        if (item != null) {
            // indexOf compares with equals and returns the first match, or -1 when the item is not
            // in items; for example, an item held twice always reports its first index.
            int position = items.indexOf(item);
            item.getOnClick().invoke(position);
        }
        return Unit.INSTANCE;
    }
}
