/*
 * The factories return new, empty, mutable collections; apply walks a list in order.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/** Collection helpers of the older views. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }

    public static <T> HashSet<T> newHashSet() {
        return new HashSet<>();
    }

    /** Hands each item to the callback, in order; answers the same list. */
    public static <T> java.util.List<T> apply(java.util.List<T> items, TheaterCallback<T> callback) {
        // The loop stops at a callback's exception. An empty list calls nothing, and the same list
        // object is returned.
        for (T item : items) {
            callback.onItem(item);
        }
        return items;
    }
}
