/*
 * Walks a StateMap's entries through the base iterator but yields only values: next reads the
 * current entry, advances, then returns that entry's value, throwing IllegalStateException when no
 * entry remains.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator<K, V> extends StateMapIterator<K, V> implements Iterator<V>, KMappedMarker {
    @Override
    public V next() {
        Map.Entry<K, V> entry = current();
        if (entry != null) {
            advance();
            return entry.getValue();
        }
        throw new IllegalStateException();
    }

    public MapValueIterator(@NonNull StateMap<K, V> map, @NonNull Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(map, iterator);
    }
}
