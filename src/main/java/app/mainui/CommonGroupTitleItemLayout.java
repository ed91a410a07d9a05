/*
 * Layout selector for String models in a BRV adapter: every item, whatever its position, gets the
 * group-title layout, and one INSTANCE is shared because the function keeps no state.
 */
package app.mainui;

import com.valrovik.wikimbti.R;
import kotlin.jvm.functions.Function2;

public final class CommonGroupTitleItemLayout extends kotlin.jvm.internal.Lambda<Integer> implements Function2<String, Integer, Integer> {
    public static final CommonGroupTitleItemLayout INSTANCE = new CommonGroupTitleItemLayout();

    public CommonGroupTitleItemLayout() {
        super(2);
    }

    @Override
    public final Integer invoke(String setup, Integer position) {
        // A null model is rejected before the layout id is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setup, "$this$addType");
        return R.layout.item_common_group_title;
    }

}
