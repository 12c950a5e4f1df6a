/*
 * Five request classes for the movie service, each passing its answer type and the analytics
 * tracker to EndpointRequest together with a lambda that makes exactly one FrdiService call. The
 * lambda captures the constructor arguments, so a request stays bound to the movie, location,
 * email address or id it was built with. The classes differ only in the answer type and in which
 * service call the lambda makes.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie

/*
 * The MovieRepository's requests that the movie and theater service (FrdiService) answers: each
 * builds the service's call with its fallback configuration, as the service's own defaults do,
 * and hands the parsed answer to its listener.
 */

/** A movie's details with its showtimes near the location. */
class MovieDetailsRequest(movie: Movie?, location: BrabelioLocation, frdiService: FrdiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<PerformanceListResultsModel?>(PerformanceListResultsModel::class.java, analyticsTracker, {
        /**
         * fallbackConfig is read inside the lambda, so each run picks up the service's value at
         * that moment, not the value it had when the request was built.
         */
        frdiService.buildMovieRequest(movie, location, frdiService.fallbackConfig)
    })

/** A movie's information, by its id. */
class MovieDetailsInfoRequest(movieId: String, frdiService: FrdiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<Movie>(Movie::class.java, analyticsTracker, {
        frdiService.loadMovie(movieId, frdiService.fallbackConfig)
    })

/** Where a movie's video (or, without one, its videos) can be watched. */
class VideoLookupRequest(video: Video?, movie: Movie?, forceNetwork: Boolean, frdiService: FrdiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<VideoModel?>(VideoModel::class.java, analyticsTracker, {
        // forceNetwork is passed through unchanged; of these requests, only this one lets the
        // caller choose it.
        frdiService.loadMovieAvailability(video, movie, forceNetwork, frdiService.fallbackConfig)
    })

/** Shares a movie by email; the answer is the service's "true" when it was sent. */
class ShareMovieRequest(email: String, location: BrabelioLocation, movieId: String, flag: Boolean, frdiService: FrdiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<String?>(String::class.java, analyticsTracker, {
        frdiService.shareMovie(email, location, movieId, flag, frdiService.fallbackConfig)
    })

/** Sends a movie's information (its tickets near the location) by email. */
class EmailMovieInfoRequest(email: String, location: BrabelioLocation, movieId: String, flag: Boolean, frdiService: FrdiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<EmailResult?>(EmailResult::class.java, analyticsTracker, {
        frdiService.emailTickets(email, location, movieId, flag, frdiService.fallbackConfig)
    })
