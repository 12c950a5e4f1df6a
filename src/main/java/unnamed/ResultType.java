/*
 * Defines a fixed set of seven result kinds, the last named Unknown, and exposes them as an enum
 * and as one shared entries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ResultType {
    ComingSoonAll,
    ComingSoonFeatured,
    NearLocation,
    NowPlayingByPopularity,
    OpeningThisWeek,
    PerformanceResults,
    Unknown;

    /**
     * Built once at class load from values(), so getEntries returns the same list on every call,
     * in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ResultType> getEntries() {
        return $ENTRIES;
    }
}
