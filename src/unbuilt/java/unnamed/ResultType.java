package unnamed;

public enum ResultType {
    ComingSoonAll,
    ComingSoonFeatured,
    NearLocation,
    NowPlayingByPopularity,
    OpeningThisWeek,
    PerformanceResults,
    Unknown;

    /**
     * Built once from values(), so getEntries returns the same object each call.
     */
    private static final m57 $ENTRIES = o57.c(values());

    @bsf
    public static m57<ResultType> getEntries() {
        return $ENTRIES;
    }
}
