package unnamed;

/** Text lookups of the older views. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /**
     * The text held in the cache under the key (an amenity's description under its id), or null
     * when there is no cache or nothing under the key.
     */
    public static String lookup(CacheManager cache, String key) {
        if (cache == null || key == null) {
            return null;
        }
        Object value = cache.get(key);
        return value == null ? null : value.toString();
    }
}
