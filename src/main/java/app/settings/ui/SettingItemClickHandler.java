/*
 * Click callback for the setting-row container. When the holder's model is a SettingItem, it calls
 * that item's onClick with the item's index in the shared flattened list; title rows are ignored,
 * and the view id is unboxed but not used.
 */
package app.settings.ui;

import com.valrovik.wikimbti.data.model.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

import java.util.List;

public final class SettingItemClickHandler extends Lambda implements Function2 {
    public final List<Object> items;

    public SettingItemClickHandler(List<Object> list) {
        super(2);
        this.items = list;
    }

    @Override
    public final Object invoke(Object receiver, Object viewId) {
        ((Number) viewId).intValue();
        BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) receiver;
        Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onClick");
        Object model = itemViewHolder.getModel();
        if (!(model instanceof SettingItem)) {
            model = null;
        }
        SettingItem settingItem = (SettingItem) model;
        if (settingItem != null) {
            // indexOf compares by equals, and title strings count toward the index. Example: for a
            // title followed by two items, the second item gets 2; an item not found gets -1.
            settingItem.getOnClick().invoke(this.items.indexOf(settingItem));
        }
        return Unit.INSTANCE;
    }
}
