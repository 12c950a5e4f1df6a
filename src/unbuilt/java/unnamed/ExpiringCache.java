/*
 * Caches serialized strings in a PreferenceStore and treats each entry as fresh for five minutes
 * after a time saved under the key plus "_timestamp". getInstance creates one shared instance
 * lazily. get and put use the current clock, while getIfFresh and putAt take an explicit time.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class ExpiringCache {
    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed instance.
     */
    public static volatile ExpiringCache instance;
    public final PreferenceStore store;
    public static final long expiryMillis = TimeUnit.MINUTES.toMillis(5);

    @VisibleForTesting
    public ExpiringCache(PreferenceStore store) {
        this.store = store;
    }

    public static ExpiringCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ExpiringCache.class) {
                if (instance == null) {
                    instance = new ExpiringCache(PreferenceStore.getInstance(context));
                }
            }
        }
        return instance;
    }

    public String get(String key) {
        return getIfFresh(key, System.currentTimeMillis());
    }

    @VisibleForTesting
    public String getIfFresh(String key, long timestamp) {
        String expiryTimeKey = key + "_timestamp";
        // Fresh only while the age is under 300,000 ms: for an entry stored at 0, a read at
        // 299,999 returns the value and a read at 300,000 returns null. A missing timestamp also
        // gives null.
        if (store.contains(expiryTimeKey) && timestamp - store.getLong(expiryTimeKey) < expiryMillis) {
            return store.getString(key, "");
        }

        return null;
    }

    public void put(CacheableData data, String key) {
        putAt(data, key, System.currentTimeMillis());
    }

    @VisibleForTesting
    public void putAt(CacheableData data, String key, long timestamp) {
        // Must produce the same key + "_timestamp" name that getIfFresh builds, or stored entries
        // would never be found.
        String expiryTimeKey = String.format("%s_timestamp", key);
        store.putWithTimestamp(key, data.serialize(), expiryTimeKey, timestamp);
    }
}
