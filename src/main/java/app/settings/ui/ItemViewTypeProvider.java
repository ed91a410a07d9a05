/*
 * Type provider registered for SettingItem models. It returns the item_common layout whatever the
 * model or position, so every setting row shares one layout; the single INSTANCE holds no state.
 */
package app.settings.ui;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.SettingItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewTypeProvider extends Lambda implements Function2 {
    public static final ItemViewTypeProvider INSTANCE = new ItemViewTypeProvider();

    public ItemViewTypeProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object model, Object position) {
        ((Number) position).intValue();
        // The model is only checked for null, and the position is unboxed and then dropped.
        Intrinsics.checkNotNullParameter((SettingItem) model, "$this$addType");
        return Integer.valueOf(R.layout.item_common);
    }
}
