/*
 * Fetches an ApiResult for a fixed URL. execute asks the stored ApiService for a call on that URL
 * and enqueues it with an ApiCallback. That callback wraps the analytics tracker, the call's
 * request key and the caller's listener, so the result reaches the listener through it.
 */
package unnamed;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class ApiFetchTask implements RemoteFetcher<ApiResult> {
    public static final int $stable = 8;

    @NonNull
    public final AnalyticsTracker analyticsTracker;

    @NonNull
    public final ApiService apiService;

    @NonNull
    public final String url;

    public ApiFetchTask(@NonNull String url, @NonNull ApiService brabelioApiService, @NonNull AnalyticsTracker analyticsTracker) {
        this.url = url;
        this.apiService = brabelioApiService;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void execute(@NonNull ResultListener<ApiResult> listener) {
        ApiService apiService = this.apiService;
        EndpointCall createCall$default = ApiService.createCall$default(apiService, this.url, null, 2, null);
        // The request key is read from the same call object that is enqueued, so the callback and
        // the call share one key.
        createCall$default.enqueue2(new ApiCallback<>(analyticsTracker, createCall$default.getRequestKey(), listener, null));
    }
}
