/*
 * Iterates over a MapStorage's keys by wrapping a MapEntryIterator built from the map's key
 * collection and the map itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Iterator;

@StabilityInferred(parameters = 0)
public final class MapKeyIterator<K, V> implements Iterator<K>, MappedMarker {
    public static final int $stable = 8;

    @NonNull
    public final MapEntryIterator<K, V> delegate;

    public MapKeyIterator(@NonNull MapStorage<K, V> map) {
        this.delegate = new MapEntryIterator<>(map.keys(), map);
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public K next() {
        // Advances the delegate first and then reads its current key, so each key belongs to the
        // entry just reached.
        this.delegate.next();
        return this.delegate.key();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
