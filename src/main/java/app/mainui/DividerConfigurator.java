/*
 * Kotlin function object that configures a BRV DefaultDecoration. It sets a divider size of 24
 * with the flag set to true, and draws dividers at both the start and the end of the list, not
 * only between items.
 */
package app.mainui;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single INSTANCE is reused.
 */
public final class DividerConfigurator extends Lambda<Unit> implements Function1<DefaultDecoration, Unit> {
    public static final DividerConfigurator INSTANCE = new DividerConfigurator();

    public DividerConfigurator() {
        super(1);
    }

    @Override
    public final Unit invoke(DefaultDecoration divider) {
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        divider.setDivider(24, true);
        divider.setStartVisible(true);
        divider.setEndVisible(true);
        return Unit.INSTANCE;
    }
}
