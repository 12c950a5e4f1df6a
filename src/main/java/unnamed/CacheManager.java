/*
 * Holds two stores behind one lock. One holds expiring CacheEntry values by string key. The other
 * holds CacheType-tagged values that never expire but can be dropped by type. get looks in the
 * expiring store first and falls back to the typed store only when the key has no entry there. The
 * favourites tasks fetch a user's account list and file the answer in the typed store under a
 * type-and-user key. They run wherever the caller executes the Runnable.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's in-memory cache of values under string keys. Each value is held in a CacheEntry of
 * its CacheKind; an entry past its time to live reads as absent and is dropped.
 */
public class CacheManager {
    private final Map<String, CacheEntry> entries = new HashMap<>();
    /** The older screens' entries, kept by their CacheType until that type is dropped. */
    private final Map<String, Object> typedValues = new HashMap<>();
    private final Map<String, CacheType> typesByKey = new HashMap<>();

    /** The value stored under key, or null when there is none or it has expired. */
    public synchronized Object get(String key) {
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            return typedValues.get(key);
        }
        // Expiry is checked lazily on read. An expired entry is removed here and null is returned
        // without looking in the typed store.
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
        typedValues.clear();
        typesByKey.clear();
    }

    /** Stores value under key as data of the given type, replacing what was there. */
    public synchronized void put(String key, Object value, CacheType type) {
        typedValues.put(key, value);
        typesByKey.put(key, type);
    }

    /** Drops every entry of the type. */
    public synchronized void clear(CacheType type) {
        // Removing through the iterator drops matching keys from both maps while walking the type
        // index without a ConcurrentModificationException.
        java.util.Iterator<Map.Entry<String, CacheType>> it = typesByKey.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, CacheType> entry = it.next();
            if (entry.getValue() == type) {
                typedValues.remove(entry.getKey());
                it.remove();
            }
        }
    }

    /** The key under which the instant search's answer for the text is kept (the same text in any case, one key). */
    public String getCacheKey(String searchText) {
        // Trims and lower-cases in the US locale, so "  Cinema " and "cinema" share the key
        // "InstantSearch:cinema". A null text throws NullPointerException.
        return CacheType.InstantSearch.name() + ":" + searchText.trim().toLowerCase(java.util.Locale.US);
    }

    /** The key under which a user's list of the type is kept. */
    private static String favoritesKey(CacheType type, String userId) {
        return type.name() + ":" + userId;
    }

    /** Fetches the user's favourite movies from the backend into the cache (MyMoviesList). */
    public Runnable createFavoritesTask(String userId) {
        return listTask(userId, AccountList.FavoriteMovies, CacheType.MyMoviesList);
    }

    /** Fetches the user's favourite theaters from the backend into the cache (TheaterFavorites). */
    public Runnable createTheaterFavoritesTask(String userId) {
        return listTask(userId, AccountList.FavoriteTheaters, CacheType.TheaterFavorites);
    }

    /**
     * The request runs outside the cache lock; only the final put takes it.
     */
    private Runnable listTask(final String userId, final AccountList list, final CacheType type) {
        return () -> {
            Object answer = new ApiRequest(ApiEndpoints.getOperationUrl("customerlistlookup",
                    "userid", userId, "listname", list.getName()), null).send();
            // A String answer is cached as it is. Any other answer is read as an ApiError and only
            // logged, which leaves the previously cached list in place.
            if (answer instanceof String) {
                put(favoritesKey(type, userId), answer, type);
            } else {
                Logger.warn("CacheManager", list.getName() + " not loaded: " + ((ApiError) answer).getErrorInfo().getCode());
            }
        };
    }
}
