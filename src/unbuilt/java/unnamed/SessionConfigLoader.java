/*
 * Fetches a MovieCarouselListModel remotely and reports it to a ResultListener. The three
 * dependencies are fixed in the constructor; load asks the CachedRequestFactory for a call, reads
 * its cache key, and enqueues a SessionConfigCallback holding the listener, this loader and the
 * tracker. When that callback gets its response, it reads sessionConfig back through
 * getSessionConfig.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Loads Session configuration from Tars
 */
@StabilityInferred(parameters = 0)
public final class SessionConfigLoader implements RemoteFetcher<MovieCarouselListModel> {
    public static final int STABLE = 8;

    @NonNull
    public final SessionConfig sessionConfig;
    @NonNull
    public final CachedRequestFactory tarsService;
    @NonNull
    public final AnalyticsTracker analyticsTracker;

    public SessionConfigLoader(@NonNull SessionConfig sessionConfig,
                               @NonNull CachedRequestFactory tarsService,
                               @NonNull AnalyticsTracker analyticsTracker) {
        Intrinsics.p(sessionConfig, "sessionConfig");
        Intrinsics.p(tarsService, "tarsService");
        Intrinsics.p(analyticsTracker, "analyticsTracker");

        this.sessionConfig = sessionConfig;
        this.tarsService = tarsService;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Static accessor for sessionConfig, used by SessionConfigCallback.
     */
    public static final SessionConfig getSessionConfig(SessionConfigLoader loader) {
        return loader.sessionConfig;
    }

    @Override
    public void load(@NonNull ResultListener<MovieCarouselListModel> listener) {
        Intrinsics.p(listener, "listener");

        EndpointCall call = CachedRequestFactory.newCall(tarsService, null, 1, null);
        AnalyticsTracker tracker = analyticsTracker;

        // The cache key is read from the call before enqueueing and handed to the callback.
        CacheKey cacheKey = call.getCacheKey();
        // A fresh SessionConfigCallback is built on every load, carrying the cache key read from
        // this same call.
        call.enqueue2(new SessionConfigCallback(listener, this, tracker, cacheKey));
    }
}
