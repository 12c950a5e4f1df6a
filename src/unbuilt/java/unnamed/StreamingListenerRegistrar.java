/*
 * Fulfils RemoteFetcher.subscribe by creating a call from the streaming service and enqueuing it
 * with a TrackedCallback, which receives the analytics tracker, the call's request and the
 * caller's result listener.
 */
package unnamed;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class StreamingListenerRegistrar implements RemoteFetcher {
    public static final int $stable = 8;
    @NonNull
    public final AnalyticsTracker analyticsTracker;
    @NonNull
    public final StreamingService streamingService;

    public StreamingListenerRegistrar(@NonNull StreamingService streamingService, @NonNull AnalyticsTracker analyticsTracker) {
        this.streamingService = streamingService;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void subscribe(@NonNull ResultListener resultListener) {
        // A new Call is created on every subscribe, so no two listeners share a call.
        Call call = StreamingService.createCall(this.streamingService, null, 1, null);
        call.enqueue(new TrackedCallback<>(this.analyticsTracker, call.request(), resultListener, null));
    }
}
