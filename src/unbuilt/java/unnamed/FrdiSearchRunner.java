/*
 * Runs text searches against one of two sources and delivers the results to a listener. Each
 * search call builds a new source from the search text, service and analytics tracker. It wraps
 * that source in a CachingDataSource keyed by a cache key derived from the same text, then
 * attaches the listener with observe. The RequestQueue is created once per runner and shared by
 * every search it starts.
 */
package unnamed;

import androidx.annotation.NonNull;

@Keep2
@StabilityInferred(parameters = 0)
public final class FrdiSearchRunner {
    @NonNull
    public final AnalyticsTracker analyticsTracker;
    @NonNull
    public final FrdiCacheKeys frdiCacheKeys;
    @NonNull
    public final FrdiService frdiService;
    @NonNull
    public final RequestQueue requestQueue;

    public static final int $stable = 8;

    /**
     * Each dependency is null-checked before assignment; requestQueue is not injected but built
     * here.
     */
    @Inject
    public FrdiSearchRunner(@NonNull FrdiService frdiService,@NonNull FrdiCacheKeys frdiCacheKeys,@NonNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(frdiService, "frdiService");
        Intrinsics.checkNotNullParameter(frdiCacheKeys, "frdiCacheKeys");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");


        this.frdiService = frdiService;
        this.frdiCacheKeys = frdiCacheKeys;
        this.analyticsTracker = analyticsTracker;
        this.requestQueue = new RequestQueue();
    }

    public final void searchFrdi(@NonNull String str,@NonNull ResultListener<SearchResult> resultListener) {
        Intrinsics.checkNotNullParameter(str, "searchText");
        Intrinsics.checkNotNullParameter(resultListener, "listener");


        new CachingDataSource<>(this.requestQueue, new FrdiSearchSource(str, this.frdiService, this.analyticsTracker), this.frdiCacheKeys.getSearchKey(str), 0, null, 24, null).observe(resultListener);
    }

    public final void searchAlternate(@NonNull String str,@NonNull ResultListener<SearchResult> resultListener) {
        Intrinsics.checkNotNullParameter(str, "searchText");
        Intrinsics.checkNotNullParameter(resultListener, "listener");


        // Same pipeline as searchFrdi; only the source class and the key getter differ.
        new CachingDataSource<>(this.requestQueue, new AlternateSearchSource(str, this.frdiService, this.analyticsTracker), this.frdiCacheKeys.getAlternateSearchKey(str), 0, null, 24, null).observe(resultListener);
    }
}
