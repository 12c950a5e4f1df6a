/*
 * Loads one movie's details by id through VeneerService and reports the outcome to a
 * ResultListener. Each load first resets fields on the shared callInfo, then creates the endpoint
 * call. That call is enqueued with an AnalyticsResultListener, which receives the caller's
 * listener, the tracker, the call's request, callInfo and MovieDetailValidator.instance. That
 * validator accepts a result only when both the movie id and the title pass isNotEmpty.
 */
package unnamed;

@q3m(parameters = 0)
public final class MovieDetailLoader implements RemoteFetcher<MovieDetailsResult> {
    public static final int stableVersion = 8;
    @bsf
    public final String movieId;
    @bsf
    public final VeneerService veneerService;
    @bsf
    public final VeneerCallInfo callInfo;
    @bsf
    public final AnalyticsTracker analyticsTracker;

    public MovieDetailLoader(
            @bsf String movieId,
            @bsf VeneerService veneerService,
            @bsf VeneerCallInfo callInfo,
            @bsf AnalyticsTracker analyticsTracker
    ) {
        tdb.p(movieId, "movieId");
        tdb.p(veneerService, "veneerService");
        tdb.p(callInfo, "callInfo");
        tdb.p(analyticsTracker, "analyticsTracker");
        this.movieId = movieId;
        this.veneerService = veneerService;
        this.callInfo = callInfo;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void loadMovieDetail(@bsf ResultListener<MovieDetailsResult> listener) {
        tdb.p(listener, "listener");
        // callInfo is one field reused by every load, so these setters overwrite whatever an
        // earlier load left and must run before the call and wrapper receive it.
        callInfo.setFromCache(false);
        callInfo.setCallName("moviedetail-get");
        EndpointCall call = VeneerService.getMovieDetailWithDefaults(veneerService, movieId, callInfo, null, 4, null);
        call.enqueue(new AnalyticsResultListener<>(listener, analyticsTracker, call.request(), callInfo, null, MovieDetailValidator.instance, 16, null));
    }
}
