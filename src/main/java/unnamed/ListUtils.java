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
}
