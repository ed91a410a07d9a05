/*
 * Layout selector for DiscoverSection models; RecyclerSetupConfigurer registers it so each such
 * row, at any position, inflates the relation, AI and eight-type layout.
 */
package app.mainui;

import com.valrovik.wikimbti.R;
import kotlin.jvm.functions.Function2;

public final class RelationAiEightTypeItemLayout extends kotlin.jvm.internal.Lambda<Integer> implements Function2<DiscoverSection, Integer, Integer> {
    public static final RelationAiEightTypeItemLayout INSTANCE = new RelationAiEightTypeItemLayout();

    public RelationAiEightTypeItemLayout() {
        super(2);
    }

    @Override
    public final Integer invoke(DiscoverSection setup, Integer position) {
        // A null model is rejected before the layout id is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setup, "$this$addType");
        return R.layout.item_myself_relation_and_ai_and_eight_type;
    }

}
