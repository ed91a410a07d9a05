/*
 * Has no state, so one shared INSTANCE is enough; RelationClickListener hands that instance to
 * requireLogin as its callback.
 */
package app.mainui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing and returns Unit.INSTANCE.
public final class NoOpUnitCallback extends Lambda implements Function0 {
    public static final NoOpUnitCallback INSTANCE = new NoOpUnitCallback();

    public NoOpUnitCallback() { super(0); }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
