/*
 * Type provider registered for String models. It returns the group-title layout whatever the model
 * or position, so every title row uses item_common_group_title; the shared INSTANCE holds no
 * state.
 */
package app.settings.ui;

import com.valrovik.wikimbti.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleViewTypeProvider extends Lambda implements Function2 {
    public static final TitleViewTypeProvider INSTANCE = new TitleViewTypeProvider();

    public TitleViewTypeProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object model, Object position) {
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter((String) model, "$this$addType");
        return Integer.valueOf(R.layout.item_common_group_title);
    }
}
