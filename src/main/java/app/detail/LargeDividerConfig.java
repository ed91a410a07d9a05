package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Divider style for the related profiles list; it differs from SmallDividerConfig only in the
 * value 16 instead of 12.
 */
public final class LargeDividerConfig extends Lambda implements Function1 {
    public static final LargeDividerConfig INSTANCE = new LargeDividerConfig();

    public LargeDividerConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        l3.f_2 divider = (l3.f_2) obj;
        divider.d = 2;
        divider.j(16, true);
        divider.b = true;
        divider.c = true;
        return Unit.INSTANCE;
    }
}
