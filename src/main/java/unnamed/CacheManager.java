package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's in-memory cache of values under string keys. Each value is held in a CacheEntry of
 * its CacheKind; an entry past its time to live reads as absent and is dropped.
 */
public class CacheManager {
    private final Map<String, CacheEntry> entries = new HashMap<>();

    /** The value stored under key, or null when there is none or it has expired. */
    public synchronized Object get(String key) {
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (entry.isExpired()) {
            entries.remove(key);
            return null;
        }
        return entry.getPayload();
    }

    /** Stores value under key for as long as its kind allows, replacing what was there. */
    public synchronized void put(String key, Object value, CacheKind kind) {
        entries.put(key, new CacheEntry(kind, key, value));
    }

    public synchronized void clear() {
        entries.clear();
    }
}
