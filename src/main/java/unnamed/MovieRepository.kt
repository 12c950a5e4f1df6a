/*
 * Acts as the single entry point through which screens load movie data (carousels, movie details,
 * showtimes, reviews, sponsorships and video), each backed by one of several injected services.
 * Most reads come in pairs: a method that reports through a RepositoryResultsListener, and a
 * suspend fetch that hands the same method by reference to RepositoryCoroutines.awaitCoroutine.
 * Every request, cached or not, gets its cache key from the matching cache-key helper and, where
 * cached, runs on one shared executor. Writes and email actions go through ListenerRequest and
 * carry no cache key.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is meant to be shared through injection, so every caller goes through the same
 * requestExecutor and the same cache-key helpers.
 */
@Singleton
class MovieRepository @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val sessionConfig: SessionConfig,
    private val tarsService: TarsService,
    private val tarsCacheKeys: TarsCacheKeys,
    private val streamingService: StreamingService,
    private val streamingCacheKeys: StreamingCacheKeys,
    private val brabelioApiService: BrabelioApiService,
    private val brabelioApiCacheKeys: BrabelioApiCacheKeys,
    private val frdiService: FrdiService,
    private val frdiCacheKeys: FrdiCacheKeys,
    private val veneerService: VeneerService,
    private val veneerCacheKeys: VeneerCacheKeys,
    private val mobileSponsorshipSource: MobileSponsorshipSource,
    private val analyticsTracker: AnalyticsTracker,
) {
    /**
     * Built here rather than injected; each CachedRequest, ForceableCachedRequest,
     * PredicateCachedRequest and SuspendRequest in this class is given this same instance.
     */
    private val requestExecutor = RequestExecutor()

    // region TARS
    // Networking
    fun getTarsCarousel(listener: RepositoryResultsListener<TarsCarousel>) =
        CachedRequest(requestExecutor, TarsCarouselRequest(tarsService, analyticsTracker), tarsCacheKeys.carouselKey()).execute(listener)

    /** The at-home list (movies and shows to stream); kept like the carousels, fetched anew when forced. */
    fun getAtHomeMovies(forceNetwork: Boolean, listener: RepositoryResultsListener<List<Any>>) =
        ForceableCachedRequest(
            forceNetwork,
            requestExecutor,
            AtHomeMoviesRequest(tarsService, analyticsTracker),
            tarsCacheKeys.atHomeKey(),
            10800
        ).execute(listener)

    /**
     * The suspend form hands awaitCoroutine the listener method by reference, so both forms build
     * the same request with the same cache key and lifetime value.
     */
    suspend fun fetchComingSoonCarouselMovieIds(): MovieCarouselListModel =
        RepositoryCoroutines.awaitCoroutine(::getComingSoonCarouselMovieIds)
    /**
     * The session configuration goes into the request, while the cache key comes only from
     * comingSoonKey(), so the key does not depend on the session.
     */
    fun getComingSoonCarouselMovieIds(listener: RepositoryResultsListener<MovieCarouselListModel>) =
        CachedRequest(
            requestExecutor,
            ComingSoonCarouselRequest(sessionConfig, tarsService, analyticsTracker),
            tarsCacheKeys.comingSoonKey(),
            10800
        ).execute(listener)

    /**
     * Uses the Frdi service and its own cache-key helper, with the same 10800 lifetime value as
     * the TARS carousels.
     */
    fun getFrdiCarousel(listener: RepositoryResultsListener<CarouselItems>) =
        CachedRequest(requestExecutor, FrdiCarouselRequest(frdiService, analyticsTracker), frdiCacheKeys.frdiCarouselKey(), 10800).execute(
            listener
        )

    suspend fun fetchFeaturedCarouselMovieIds(): MovieCarouselListModel =
        RepositoryCoroutines.awaitCoroutine(::getFeaturedCarouselMovieIds)
    /**
     * Built like the coming-soon call but with its own key, so the featured and coming-soon lists
     * are cached apart.
     */
    fun getFeaturedCarouselMovieIds(listener: RepositoryResultsListener<MovieCarouselListModel>) =
        CachedRequest(
            requestExecutor,
            FeaturedCarouselRequest(sessionConfig, tarsService, analyticsTracker),
            tarsCacheKeys.featuredKey(),
            10800
        ).execute(listener)

    /**
     * Unless the configured mode is exactly "NONE", the listener gets
     * mobileSponsorshipSource.banner at once, without a request or cache lookup; a mode of "NONE"
     * falls through to the cached network request.
     */
    fun getMobileSponsorshipBanner(listener: RepositoryResultsListener<CarouselItems>) {
        if (ConfigManager.getInstance().config.mode != "NONE") {
            listener.onResult(mobileSponsorshipSource.banner)
        } else {
            // The lifetime value here is 3600, smaller than the 10800 passed for the carousels.
            CachedRequest(
                requestExecutor,
                MobileSponsorshipRequest(frdiService, analyticsTracker),
                frdiCacheKeys.mobileSponsorshipKey(),
                3600
            ).execute(listener)
        }
    }

    /**
     * forceNetwork defaults to false, so the cached copy is used unless the caller asks for a
     * fresh fetch; movie may be null and is passed on as is.
     */
    suspend fun fetchMovieDetails(movie: Movie?, location: BrabelioLocation, forceNetwork: Boolean = false): PerformanceListResultsModel? =
        RepositoryCoroutines.awaitCoroutine(::getMovieDetails, movie, location, forceNetwork)

    /**
     * The cache key comes from the movie alone, not from the location, so the same movie asked for
     * at two locations maps to the same key.
     */
    fun getMovieDetails(movie: Movie?, location: BrabelioLocation, forceNetwork: Boolean = false, listener: RepositoryResultsListener<PerformanceListResultsModel?>) = ForceableCachedRequest(
        forceNetwork,
        requestExecutor,
        MovieDetailsRequest(movie, location, frdiService, analyticsTracker),
        frdiCacheKeys.movieDetailsKey(movie),
        10800
    ).execute(listener)

    /**
     * Looks up by a plain id rather than a Movie, so callers holding only an id can fetch the full
     * record.
     */
    suspend fun fetchMovieDetailsInfo(movieId: String, forceNetwork: Boolean = false): Movie =
        RepositoryCoroutines.awaitCoroutine(::getMovieDetailsInfo, movieId, forceNetwork)

    /**
     * Keyed by movieId, so the bulk method below shares cache entries with single lookups of the
     * same id.
     */
    fun getMovieDetailsInfo(movieId: String, forceNetwork: Boolean = false, listener: RepositoryResultsListener<Movie>) = ForceableCachedRequest(
        forceNetwork,
        requestExecutor,
        MovieDetailsInfoRequest(movieId, frdiService, analyticsTracker),
        frdiCacheKeys.movieDetailsInfoKey(movieId),
        10800
    ).execute(listener)

    /**
     * Suspends until the bulk method has collected every callback and reported the combined list.
     */
    suspend fun fetchMovieDetailsInfoBulk(movieIds: List<String>): List<Movie> =
        RepositoryCoroutines.awaitCoroutine(::getMovieDetailsInfoBulk, movieIds)
    fun getMovieDetailsInfoBulk(movieIds: List<String>, listener: RepositoryResultsListener<List<Movie>>) {
        // Changed only inside the synchronized block below, since callbacks may arrive from
        // different threads.
        var callCounter = 0
        // One placeholder is made per distinct id, since associateWith collapses duplicate ids
        // into a single key. The map's size is therefore the number of callbacks to wait for. With
        // an empty list no request is made and the listener gets an empty list at once.
        val moviesToIdMap: MutableMap<String, Movie> = movieIds.associateWith { Movie() }.toMutableMap()
        // There is no return here, but forEach over an empty map runs nothing, so the listener is
        // still called only once.
        if (moviesToIdMap.isEmpty()) listener.onResult(emptyList())

        // Each distinct id is looked up with forceNetwork false, so ids already cached are served
        // without a new fetch. Order of the final list follows the map's insertion order, which is
        // the first occurrence of each id, not the order the callbacks arrive in.
        moviesToIdMap.entries.forEach { entry ->
            getMovieDetailsInfo(entry.key, false) { movie ->
                synchronized(moviesToIdMap) {
                    // The map's size never changes, because callbacks only overwrite existing
                    // keys. For ids ["a","b","a"] the size is 2, two requests go out, and the list
                    // is reported on the second callback.
                    callCounter++
                    movie?.let { moviesToIdMap[entry.key] = it }
                    // Report once every request has called back, skipping movies without an id
                    if (callCounter == moviesToIdMap.size) {
                        // A returned movie is stored under the requested key, so the map keeps one
                        // entry per request. The final list keeps only entries whose id is not empty.
                        listener.onResult(moviesToIdMap.entries.map { it.value }.filter { it.id.isNotEmpty() })
                    }
                }
            }
        }
    }

    /**
     * Showtimes are keyed by location and day, the day the request asks for. They use a shorter
     * lifetime value, 600, than the carousels.
     */
    fun getShowtimes(time: LocalDateTime?, location: BrabelioLocation?, listener: RepositoryResultsListener<CarouselItems>) =
        CachedRequest(requestExecutor, ShowtimesRequest(time, location, frdiService, analyticsTracker), frdiCacheKeys.showtimesKey(location, time), 600).execute(
            listener
        )
    // endregion

    // region BrabelioApi
    suspend fun fetchReviews(movieId: String, isForceNetwork: Boolean): Reviews? =
        RepositoryCoroutines.awaitCoroutine(::getReviews, movieId, isForceNetwork)
    /**
     * Reviews get a lifetime value of 300, and isForceNetwork lets the caller skip the cached
     * copy.
     */
    fun getReviews(movieId: String, isForceNetwork: Boolean, listener: RepositoryResultsListener<Reviews?>) =
        ForceableCachedRequest(
            isForceNetwork,
            requestExecutor,
            ReviewsRequest(movieId, brabelioApiService, analyticsTracker),
            brabelioApiCacheKeys.reviewsKey(movieId),
            300
        ).execute(listener)
    // endregion

    // region Sponsored Fan Alert
    suspend fun fetchSponsoredFanAlertInfo(): List<SponsoredFanAlert?> =
        RepositoryCoroutines.awaitCoroutine(::getSponsoredFanAlertInfo)
    /**
     * No lifetime value is passed, so whatever default CachedRequest has applies.
     */
    fun getSponsoredFanAlertInfo(listener: RepositoryResultsListener<List<SponsoredFanAlert?>>) =
        CachedRequest(requestExecutor, SponsoredFanAlertRequest(tarsService, analyticsTracker), tarsCacheKeys.sponsoredFanAlertKey()).execute(listener)
    // endregion

    // region WhatsNext Sponsorship
    suspend fun getWhatsNextSponsorship(): MovieResponse? =
        (RepositoryCoroutines.awaitCoroutine(::getWhatsNextSponsorship) as? NetworkResult.Success)?.value as? MovieResponse // nullify network failure
    /**
     * This overload reports the raw NetworkResult, failures included. The suspend overload of the
     * same name casts it to NetworkResult.Success and its value to MovieResponse, so any other
     * result becomes null.
     */
    fun getWhatsNextSponsorship(listener: RepositoryResultsListener<NetworkResult>) =
        CachedRequest(
            requestExecutor,
            WhatsNextSponsorshipRequest(tarsService, analyticsTracker),
            tarsCacheKeys.whatsNextKey()
        ).execute(listener)
    // endregion

    // region TARS Promotion
    suspend fun fetchPromotionInfo() =
        SuspendRequest(
            requestExecutor,
            PromotionRequest(tarsService, analyticsTracker),
            tarsCacheKeys.promotionKey()
        ).await()
    // endregion

    // region Streaming
    fun getStreamingProviders(listener: RepositoryResultsListener<List<StreamingProvider>>) =
        CachedRequest(
            requestExecutor,
            StreamingProvidersRequest(streamingService, analyticsTracker),
            streamingCacheKeys.providersKey()
        ).execute(listener)
    // endregion

    // region Movie Sharing
    fun shareMovieByEmail(
        email: String,
        location: BrabelioLocation,
        movieId: String,
        forceNetwork: Boolean,
        listener: RepositoryResultsListener<String?>
    ) =
        ListenerRequest(ShareMovieRequest(email, location, movieId, forceNetwork, frdiService, analyticsTracker)).execute(listener)

    /**
     * Not cached: ListenerRequest gets no executor or key, and forceNetwork is handed to the
     * request itself rather than to a forceable cache wrapper.
     */
    fun emailMovieInfo(
        email: String,
        location: BrabelioLocation,
        movieId: String,
        forceNetwork: Boolean,
        listener: RepositoryResultsListener<EmailResult?>
    ) =
        ListenerRequest(EmailMovieInfoRequest(email, location, movieId, forceNetwork, frdiService, analyticsTracker)).execute(listener)
    // endregion

    // region Submit Review
    suspend fun submitReview(idToken: String, movieId: String, review: UserRating): ReviewResult? =
        RepositoryCoroutines.awaitCoroutine(::submitAudienceReview, idToken, movieId, review)

    /**
     * Backs the suspend submitReview, which passes the same idToken, movieId and review through
     * awaitCoroutine.
     */
    fun submitAudienceReview(
        idToken: String,
        movieId: String,
        review: UserRating,
        listener: RepositoryResultsListener<ReviewResult?>
    ) {
        // Every call sends a fresh request, since nothing is cached for a submission.
        ListenerRequest(SubmitAudienceReviewRequest(idToken, movieId, review, brabelioApiService, analyticsTracker)).execute(
            listener
        )
    }

    /**
     * Identifies the user by a Customer and an access token instead of an id token, and has no
     * suspend counterpart.
     */
    fun submitCustomerReview(
        customer: Customer,
        accessToken: String,
        movieId: String,
        review: UserRating,
        listener: RepositoryResultsListener<ReviewResult?>
    ) {
        ListenerRequest(SubmitCustomerReviewRequest(customer, accessToken, movieId, review, brabelioApiService, analyticsTracker)).execute(
            listener
        )
    }
    // endregion

    // region Veneer Call Info
    fun getMovieCallInfo(movieId: String, callInfo: VeneerCallInfo, listener: RepositoryResultsListener<VeneerCallResult>) {
        // With the flag off, the listener gets null right away and neither the veneer request nor
        // its fallback is built.
        if (featureFlags.isMovieInfoEnabled()) {
            // Takes a primary request, a fallback and a lambda; the lambda treats a result as
            // usable only when it is non-null and its isStale flag is false.
            PredicateCachedRequest(
                VeneerCallRequest(movieId, veneerService, callInfo, analyticsTracker),
                VeneerCallFallback(movieId, veneerService, callInfo, analyticsTracker),
                requestExecutor,
                veneerCacheKeys.callInfoKey(movieId),
                10800
            ) { CallResult -> CallResult != null && !CallResult.isStale }.execute(listener)
        } else {
            // Callers must accept a null VeneerCallResult here, even though the listener's type
            // parameter is not marked nullable.
            listener.onResult(null)
        }
    }
    // endregion

    // region Video
    suspend fun fetchVideo(video: Video?, movie: Movie?, forceNetwork: Boolean): VideoModel? =
        RepositoryCoroutines.awaitCoroutine(::videoLookup, video, movie, forceNetwork)

    /**
     * The cache key comes from the video alone, so calls for the same video with a different movie
     * or forceNetwork value share one key. forceNetwork goes into the request rather than a
     * ForceableCachedRequest, and 300000 is the largest lifetime value in this class.
     */
    fun videoLookup(
        video: Video?,
        movie: Movie?,
        forceNetwork: Boolean,
        listener: RepositoryResultsListener<VideoModel?>
    ) =
        CachedRequest(
            requestExecutor,
            VideoLookupRequest(video, movie, forceNetwork, frdiService, analyticsTracker),
            frdiCacheKeys.videoKey(video),
            300000
        ).execute(listener)
    // endregion
}
