/*
 * Configures the price grid's item decoration: grid orientation, a 12 dp gap converted to pixels,
 * and spacing shown at the start edge. PriceListSetup applies it through the divider helper before
 * the adapter is set up.
 */
package app.membership;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerConfigurator extends Lambda implements Function1 {
    public static final DividerConfigurator INSTANCE = new DividerConfigurator();

    public DividerConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        com.drake.brv.DefaultDecoration divider = (com.drake.brv.DefaultDecoration) value;
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        divider.setOrientation(com.drake.brv.annotaion.DividerOrientation.GRID);
        divider.setDivider(SizeUtils.dp2px(12), false);
        divider.setStartVisible(true);
        return Unit.INSTANCE;
    }
}
