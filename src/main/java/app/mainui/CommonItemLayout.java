/*
 * Layout selector for SettingItem models in a BRV adapter: every item, at any position, gets the
 * common item layout, and one stateless INSTANCE is shared.
 */
package app.mainui;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.SettingItem;
import kotlin.jvm.functions.Function2;

public final class CommonItemLayout extends kotlin.jvm.internal.Lambda<Integer> implements Function2<SettingItem, Integer, Integer> {
    public static final CommonItemLayout INSTANCE = new CommonItemLayout();

    public CommonItemLayout() {
        super(2);
    }

    @Override
    public final Integer invoke(SettingItem setup, Integer position) {
        // A null model is rejected before the layout id is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setup, "$this$addType");
        return R.layout.item_common;
    }

}
