/*
 * Map helpers that bring Java 8 default map methods to Kotlin callers.
 */
package unnamed;

import java.util.Map;

public final class MapUtilsKt {
    @InlineOnly
    @SinceKotlin(version = "1.2")
    public static final <K, V> V getOrDefaultValue(Map<? extends K, ? extends V> map, K k, V v) {
        // Returns v only when k has no mapping; a key mapped to null yields null.
        Intrinsics.checkNotNullParameter(map, "<this>");
        return (V) ((Map) map).getOrDefault(k, v);
    }

    @InlineOnly
    @SinceKotlin(version = "1.2")
    public static final <K, V> boolean removeEntry(Map<? extends K, ? extends V> map, K k, V v) {
        // Removes the entry only when k currently maps to a value equal to v.
        Intrinsics.checkNotNullParameter(map, "<this>");
        return TypeIntrinsics.asMutableMap(map).remove(k, v);
    }
}
