/*
 * A two-argument layout callback. The second argument must be a Number, though its value is
 * ignored, and the first must not be null.
 */
package app.mainui;

import com.valrovik.wikimbti.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Returns the layout resource used for the myself-info row.
public final class MyselfInfoLayoutProvider extends Lambda implements Function2 {
    public MyselfInfoLayoutProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        // Every position maps to item_profile_myself_info.
        return Integer.valueOf(R.layout.item_profile_myself_info);
    }
}
