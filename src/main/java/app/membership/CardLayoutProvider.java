/*
 * Maps every MembershipPriceItem, whatever its position, to the membership card layout.
 * ListSetupHandler registers it in the adapter's pool, so each price item is inflated with that
 * layout.
 */
package app.membership;

import com.valrovik.wikimbti.data.model.MembershipPriceItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardLayoutProvider extends Lambda implements Function2 {
    public static final CardLayoutProvider INSTANCE = new CardLayoutProvider();

    public CardLayoutProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object value, Object position) {
        MembershipPriceItem item = (MembershipPriceItem) value;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$addType");
        return com.valrovik.wikimbti.R.layout.item_membership_card;
    }
}
