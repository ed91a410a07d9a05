package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The list helpers of Kotlin's collections as the Java callers name them.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {}

    /** The first element, or null for an empty list. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> java.util.ArrayList<T> toMutableList(Collection<? extends T> collection) {
        // Always a fresh copy, so changing the result leaves the source collection as it was.
        return new java.util.ArrayList<>(collection);
    }

    /** The element at index, or null when the list has none there. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // The index comes first here, unlike Kotlin's list.getOrNull(index). A negative or
        // too-large index yields null.
        return CollectionsKt.getOrNull(list, index);
    }
}
