package app.mainui;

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
    public final Object invoke(Object obj) {
        l3.f_2 divider = (l3.f_2) obj;
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        // Applies 24 with the flag true, then sets b and c to true. All three run on the same
        // divider each time it is configured.
        divider.j(24, true);
        divider.b = true;
        divider.c = true;
        return Unit.INSTANCE;
    }
}
