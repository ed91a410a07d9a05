package app.membership;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Divider settings for the price list: d is set to 3, a 12-unit size is passed to j, and b is set
 * to true.
 */
public final class DividerConfigurator extends Lambda implements Function1 {
    public static final DividerConfigurator INSTANCE = new DividerConfigurator();

    public DividerConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        l3.f_2 divider = (l3.f_2) value;
        Intrinsics.f(divider, "$this$divider");
        divider.d = 3;
        divider.j(SizeUtils.dp2px(12), false);
        divider.b = true;
        return Unit.INSTANCE;
    }
}
