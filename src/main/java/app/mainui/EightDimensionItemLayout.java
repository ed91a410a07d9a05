/*
 * Layout selector for EmoRecord models; RecyclerSetupConfigurer registers it so every EmoRecord
 * row, at any position, inflates the eight-dimension layout.
 */
package app.mainui;

import com.valrovik.wikimbti.R;
import kotlin.jvm.functions.Function2;

public final class EightDimensionItemLayout extends kotlin.jvm.internal.Lambda<Integer> implements Function2<EmoRecord, Integer, Integer> {
    public static final EightDimensionItemLayout INSTANCE = new EightDimensionItemLayout();

    public EightDimensionItemLayout() {
        super(2);
    }

    @Override
    public final Integer invoke(EmoRecord setup, Integer position) {
        // A null model is rejected before the layout id is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setup, "$this$addType");
        return R.layout.item_myself_eight_dimension;
    }

}
