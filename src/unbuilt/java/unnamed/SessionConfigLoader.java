package unnamed;

/**
 * Loads Session configuration from Tars
 */
@StabilityInferred(parameters = 0)
public final class SessionConfigLoader implements RemoteFetcher<MovieCarouselListModel> {
    public static final int STABLE = 8;

    @NonNull2
    public final SessionConfig sessionConfig;
    @NonNull2
    public final CachedRequestFactory tarsService;
    @NonNull2
    public final AnalyticsTracker analyticsTracker;

    public SessionConfigLoader(@NonNull2 SessionConfig sessionConfig,
                               @NonNull2 CachedRequestFactory tarsService,
                               @NonNull2 AnalyticsTracker analyticsTracker) {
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
    public void load(@NonNull2 ResultListener<MovieCarouselListModel> listener) {
        Intrinsics.p(listener, "listener");

        EndpointCall call = CachedRequestFactory.newCall(tarsService, null, 1, null);
        AnalyticsTracker tracker = analyticsTracker;

        // The cache key is read from the call before enqueueing and handed to the callback.
        CacheKey cacheKey = call.getCacheKey();
        call.enqueue2(new SessionConfigCallback(listener, this, tracker, cacheKey));
    }
}
