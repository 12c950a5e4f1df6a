package unnamed;

/**
 * Field names for a persisted-query request body. Changing a value changes what is sent, while
 * renaming a constant does not.
 */
public final class PersistedQueryKeys {
    @NonNull2
    public static final String movieIdKey = "movieId";
    @NonNull2
    public static final String variablesKey = "variables";
    @NonNull2
    public static final String versionKey = "version";
    @NonNull2
    public static final String sha256HashKey = "sha256Hash";
    @NonNull2
    public static final String persistedQueryKey = "persistedQuery";
    @NonNull2
    public static final String extensionsKey = "extensions";
    @NonNull2  
    public static final String cachingLogTag = "VeneerCachingHelperLog";
}
