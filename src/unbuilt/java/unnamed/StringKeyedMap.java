/*
 * Concurrent map from string keys to objects, created through an injectable no-argument
 * constructor. Each Object-keyed lookup, containment and removal method first checks that the key
 * is a String. When it is not, the method returns a fixed answer without looking in the map; a
 * String key goes to the matching String overload, which defers to ConcurrentHashMap. size and the
 * view methods pass through the getSize, getKeys, getValues and getEntries helpers to the
 * superclass.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SharedInstance
@StabilityInferred(parameters = 1)
public final class StringKeyedMap extends ConcurrentHashMap<String, Object> {

    public static final int $stable = 0;

    @Inject
    public StringKeyedMap() {
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A null key also fails instanceof, so it gives false where ConcurrentHashMap would throw
        // NullPointerException.
        if (!(obj instanceof String)) {
            return false;
        }
        // The cast selects the String overload; without it, this call would resolve back to this
        // same method.
        return containsKey((String) obj);
    }

    public boolean containsKey(String str) {
        return super.containsKey(str);
    }

    @Override
    public final Set<Map.Entry<String, Object>> entrySet() {
        return getEntries();
    }

    @Override
    public final Object get(Object obj) {
        // Keys that are null or not a String read as absent.
        if (!(obj instanceof String)) {
            return null;
        }
        return get((String) obj);
    }

    public Object get(String str) {
        return super.get(str);
    }

    @Override
    public final Object getOrDefault(Object obj, Object v) {
        // Keys that are null or not a String get the supplied default back.
        if (!(obj instanceof String)) {
            return v;
        }
        return getOrDefault((String) obj, v);
    }

    public Object getOrDefault(String str, Object v) {
        return super.getOrDefault(str, v);
    }

    public Set<Map.Entry<String, Object>> getEntries() {
        return super.entrySet();
    }

    public ConcurrentHashMap.KeySetView<String, Object> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<Object> getValues() {
        return super.values();
    }

    @Override
    public final ConcurrentHashMap.KeySetView<String, Object> keySet() {
        return getKeys();
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return remove((String) obj);
        }
        return null;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        // A key that is not a String and a null expected value both give false without touching
        // the map.
        if (!(obj instanceof String)) {
            return false;
        }
        if (obj2 != null) {
            return remove((String) obj, obj2);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }

    public Object remove(String str) {
        return super.remove(str);
    }

    public boolean remove(String str, Object v) {
        return super.remove(str, v);
    }

    @Override
    public final Collection<Object> values() {
        return getValues();
    }
}
