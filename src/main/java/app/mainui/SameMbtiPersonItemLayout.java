/*
 * Layout selector for ProfileSection models; RecyclerSetupConfigurer registers it so each such
 * row, at any position, inflates the same-MBTI-person layout.
 */
package app.mainui;

import com.valrovik.wikimbti.R;
import kotlin.jvm.functions.Function2;

public final class SameMbtiPersonItemLayout extends kotlin.jvm.internal.Lambda<Integer> implements Function2<ProfileSection, Integer, Integer> {
    public static final SameMbtiPersonItemLayout INSTANCE = new SameMbtiPersonItemLayout();

    public SameMbtiPersonItemLayout() {
        super(2);
    }

    @Override
    public final Integer invoke(ProfileSection setup, Integer position) {
        // A null model is rejected before the layout id is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setup, "$this$addType");
        return R.layout.item_myself_same_mbti_person;
    }

}
