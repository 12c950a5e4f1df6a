/*
 * Fetches a MovieCarouselListModel for a listener by creating a call from tarsService with its
 * default arguments. It enqueues that call with a BaseCallback built from analyticsTracker and the
 * call's metadata. When a response arrives, the base handling runs first, and then
 * ResponseHandler.handle receives the response, the listener and sessionConfig.
 */
package unnamed;

import okhttp3.Call;

@StabilityInferred(parameters = 0)
public final class TarsSessionFetcher implements RemoteFetcher<MovieCarouselListModel> {

	public static final int $stable = 8;
	@NotNull
	public final SessionConfig sessionConfig;
	@NotNull
	public final CachedRequestFactory tarsService;
	@NotNull
	public final AnalyticsTracker analyticsTracker;

	public TarsSessionFetcher(@NotNull SessionConfig sessionConfig, @NotNull CachedRequestFactory tarsService, @NotNull AnalyticsTracker analyticsTracker) {
		super();
		Intrinsics.checkNotNullParameter(sessionConfig, "sessionConfig");
		Intrinsics.checkNotNullParameter(tarsService, "tarsService");
		Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
		this.sessionConfig = sessionConfig;
		this.tarsService = tarsService;
		this.analyticsTracker = analyticsTracker;
	}

	/**
	 * Static accessor that the anonymous callback uses to read sessionConfig from the enclosing
	 * fetcher.
	 */
	public static final SessionConfig access$getSessionConfig(TarsSessionFetcher $this) {
		return $this.sessionConfig;
	}

	@Override
	public void fetch(@NotNull final ResultListener<MovieCarouselListModel> listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		// Each fetch creates its own call object.
		EndpointCall theaterFilmCall = CachedRequestFactory.createCall$default(this.tarsService, null, 1, null);
		theaterFilmCall.enqueue2(new BaseCallback<MovieCarouselListModel>(this.analyticsTracker, theaterFilmCall.getMetadata()) {
			@Override
			public void onResponse(@Nullable Call call, @Nullable ServiceResponse response) {
				super.onResponse(call, response);
				ResponseHandler.handle(response, listener, TarsSessionFetcher.access$getSessionConfig(TarsSessionFetcher.this));
			}
		});
	}
}
