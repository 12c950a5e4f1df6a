/*
 * String constants naming request fields (variables with a movie id, and extensions with a
 * persisted query version and SHA-256 hash), plus a log tag for caching output.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class PersistedQueryKeys {
    @NonNull
    public static final String movieIdKey = "movieId";
    @NonNull
    public static final String variablesKey = "variables";
    @NonNull
    public static final String versionKey = "version";
    @NonNull
    public static final String sha256HashKey = "sha256Hash";
    @NonNull
    public static final String persistedQueryKey = "persistedQuery";
    @NonNull
    public static final String extensionsKey = "extensions";
    @NonNull  
    public static final String cachingLogTag = "VeneerCachingHelperLog";
}
