/*
 * Presents an ObjectMap as a set of Map.Entry objects, so set operations read and write the
 * backing map directly. An entry counts as a member when the map's value for its key equals the
 * entry's value. add and remove check membership first and then call putEntry or remove on the
 * map, while size and clear go straight to it. Iteration is handed to an EntryIterator over the
 * same map.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlz;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final ObjectMap map;

    /**
     * The second argument is not read; this overload only delegates to the one-argument
     * constructor.
     */
    public MapEntrySet(ObjectMap map, zzlz ignored) {
        this(map);
    }

    public MapEntrySet(ObjectMap map) {
        super();
        this.map = map;
    }

    @Override
    public boolean add(Object o) {
        // Keys are cast to Comparable, so adding an entry whose key is not Comparable throws
        // ClassCastException.
        final Map.Entry entry = (Map.Entry)((Map.Entry)o);
        if (!this.contains(entry)) {
            this.map.putEntry((Comparable)entry.getKey(), entry.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object o) {
        final Map.Entry entry = (Map.Entry)((Map.Entry)o);
        final Object stored = this.map.get(entry.getKey());
        o = entry.getValue();
        return stored == o || stored != null && stored.equals(o);
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return (Iterator)(new EntryIterator(this.map, (zzlz)null));
    }

    @Override
    public boolean remove(Object o) {
        final Map.Entry entry = (Map.Entry)((Map.Entry)o);
        // An entry is removed only when the stored value matches, so an entry with the right key
        // but a different value returns false and leaves the map unchanged.
        if (this.contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
