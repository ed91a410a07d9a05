package app.mainui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing and returns Unit.INSTANCE.
public final class UnitSupplier extends Lambda implements Function0 {
    /**
     * Shared instance; the callback holds no state, so one copy serves every caller.
     */
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    public UnitSupplier() { super(0); }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
