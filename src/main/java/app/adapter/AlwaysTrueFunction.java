/*
 * Single-argument Kotlin function whose shared INSTANCE returns Boolean.TRUE for any non-null
 * BindingAdapter argument. A null argument fails checkNotNullParameter, and an argument of any
 * other type fails the cast.
 */
package app.adapter;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueFunction extends Lambda implements Function1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BindingAdapter) obj, "$this$null");
        return Boolean.TRUE;
    }
}
