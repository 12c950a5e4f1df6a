/*
 * Two static text helpers for the older views: a cache lookup that tolerates nulls, and time
 * formatting with caller-chosen am/pm markers.
 */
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
        // Any stored object comes back through toString, so a non-string entry returns its own
        // string form.
        Object value = cache.get(key);
        return value == null ? null : value.toString();
    }

    // the older showtime buttons' times
    /**
     * The date's time in the pattern given, its am/pm marker written as the two markers given
     * ("h:mmaa" with "a" and "p" gives "7:30p").
     */
    public static String format(java.util.Date date, String pattern, String am, String pm) {
        java.text.DateFormatSymbols symbols = new java.text.DateFormatSymbols(java.util.Locale.US);
        symbols.setAmPmStrings(new String[] {am, pm});
        // "aa" is cut to one "a" so the marker prints once; with markers "a" and "p", 19:30 under
        // "h:mmaa" gives "7:30p".
        return new java.text.SimpleDateFormat(pattern.replace("aa", "a"), symbols).format(date);
    }
}
