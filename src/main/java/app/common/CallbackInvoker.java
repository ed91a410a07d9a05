/*
 * Wraps a Unit-returning callback as a plain Function0 that runs it and returns Unit.INSTANCE, for
 * places that expect an untyped no-argument function.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public CallbackInvoker(Function0<Unit> openPictureSelectorAction) {
        super(0);
        this.$callback = openPictureSelectorAction;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
