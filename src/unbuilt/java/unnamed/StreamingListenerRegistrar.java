package unnamed;

@StabilityInferred(parameters = 0)
public final class StreamingListenerRegistrar implements RemoteFetcher {
    /**
     * Compose stability marker; the value is tied to the class's fields.
     */
    public static final int $stable = 8;
    @NonNull2
    public final AnalyticsTracker analyticsTracker;
    @NonNull2
    public final StreamingService streamingService;

    public StreamingListenerRegistrar(@NonNull2 StreamingService streamingService, @NonNull2 AnalyticsTracker analyticsTracker) {
        this.streamingService = streamingService;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void subscribe(@NonNull2 ResultListener resultListener) {
        // Each subscription builds and enqueues a new call, so results arrive asynchronously and
        // are never shared between subscribers.
        Call call = StreamingService.createCall(this.streamingService, null, 1, null);
        // The callback gets the request along with the tracker, so each result can be tracked
        // against its request.
        call.enqueue(new TrackedCallback<>(this.analyticsTracker, call.request(), resultListener, null));
    }
}
