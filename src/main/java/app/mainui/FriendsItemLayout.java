/*
 * Layout selector for ContactStarItem models: RecyclerSetupConfigurer registers it so each such
 * row inflates the friends layout, whatever its position.
 */
package app.mainui;

import com.valrovik.wikimbti.R;
import kotlin.jvm.functions.Function2;

public final class FriendsItemLayout extends kotlin.jvm.internal.Lambda<Integer> implements Function2<ContactStarItem, Integer, Integer> {
    public static final FriendsItemLayout INSTANCE = new FriendsItemLayout();

    public FriendsItemLayout() {
        super(2);
    }

    @Override
    public final Integer invoke(ContactStarItem setup, Integer position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setup, "$this$addType");
        return R.layout.item_myself_friends;
    }

}
