package util;

import com.drake.brv.BindingAdapter;

import java.util.List;

/**
 * The row at an index of one of an adapter's row lists.
 */
public final class HashCombiner {
    private HashCombiner() {}

    /**
     * An index outside items throws, as List.get does.
     */
    public static Object itemAt(BindingAdapter adapter, int index, List<?> items) {
        return items.get(index);
    }
}
