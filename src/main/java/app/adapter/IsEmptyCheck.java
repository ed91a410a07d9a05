/*
 * Zero-argument Kotlin function that reports whether the captured list is null or empty. It checks
 * at each invoke, so later changes to that list are reflected.
 */
package app.adapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsEmptyCheck extends Lambda implements Function0 {
    public final List<Object> items;

    public IsEmptyCheck(List<? extends Object> list) {
        super(0);
        this.items = (List<Object>) list;
    }

    @Override
    public final Object invoke() {
        List list = this.items;
        return Boolean.valueOf(list == null || list.isEmpty());
    }
}
