/*
 * Returns item_profile_myself_vip on every call. A null first argument, or a second argument that
 * is not a Number, throws before the layout id is returned.
 */
package app.mainui;

import com.valrovik.wikimbti.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyselfVipLayoutProviderAlt extends Lambda implements Function2 {
    public MyselfVipLayoutProviderAlt() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return Integer.valueOf(R.layout.item_profile_myself_vip);
    }
}
