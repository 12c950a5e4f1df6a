/*
 * String constants for cache logging, number formatting and two location-keyed cache entries.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public final class CacheConstants {

    @NotNull
    public static final String CacheKeysLogTag = "FrdiCacheKeysLog";

    /**
     * Formats with four decimals, so 1.23456 becomes 1.2346.
     */
    @NotNull
    public static final String DecimalFormat = "%.4f";

    @NotNull
    public static final String MovByLocationKey = "MOV_BY_LOCATION";

    @NotNull
    public static final String ThtrByLocationKey = "THTR_BY_LOCATION";
}
