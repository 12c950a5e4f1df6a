/*
 * Wraps service calls as fetchers for the movie repository. The EndpointRequest subclasses pass a
 * lambda that builds their call. ShowtimesRequest and WhatsNextSponsorshipRequest implement
 * RemoteFetcher themselves, so they can reshape or record the answer before the listener sees it.
 * ConfigManager holds the process-wide sponsorship mode, and MobileSponsorshipSource holds a
 * banner that is set locally.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.BrabelioLocation
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

/*
 * The MovieRepository's carousel, showtimes, sponsorship and what's-next requests, on the app's
 * request layer (EndpointRequest over the services' EndpointCalls).
 */

/** The FRDI carousel: the curated movie lists, by category, with their sponsorships. */
class FrdiCarouselRequest(frdiService: FrdiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<CarouselItems>(MovieListTaskResults::class.java, analyticsTracker, {
        frdiService.buildDefaultRequest(frdiService.fallbackConfig)
    })

/** The mobile sponsorships, read from the home answer (its movie lists carry the sponsorships). */
class MobileSponsorshipRequest(frdiService: FrdiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<CarouselItems>(MovieListTaskResults::class.java, analyticsTracker, {
        // This differs from the carousel request only in calling loadHome rather than
        // buildDefaultRequest; both use the fallback config.
        frdiService.loadHome(frdiService.fallbackConfig)
    })

/**
 * The movies playing near a location at a time: the showtimes answer's performances, their movies
 * once each in answer order, as the near-location list.
 */
class ShowtimesRequest(time: LocalDateTime?, location: BrabelioLocation?, frdiService: FrdiService, analyticsTracker: AnalyticsTracker) :
    RemoteFetcher<CarouselItems> {
    // The answer is read as a raw list, so its elements are checked only by the filterIsInstance
    // below.
    private val showtimes = EndpointRequest<MutableList<*>>(MutableList::class.java, analyticsTracker, {
        frdiService.loadShowtimes(time, location, frdiService.showtimeConfig)
    })

    override fun fetch(listener: ResultListener<CarouselItems>) {
        // A null answer reaches the listener as null, not as an empty list.
        showtimes.fetch { performances ->
            listener.onResult(performances?.let { nearLocationResults(it) })
        }
    }

    companion object {
        fun nearLocationResults(performances: List<*>): CarouselItems {
            // The LinkedHashMap keeps first-seen order, and putIfAbsent keeps the first Movie for
            // each id, so performances of A, B, A give [A, B].
            val movies = LinkedHashMap<String, Movie>()
            performances.filterIsInstance<com.brabelio.model.core.Performance>().forEach { movies.putIfAbsent(it.movie.id, it.movie) }
            return MovieListTaskResults().apply { setMovies(ResultType.NearLocation, ArrayList(movies.values)) }
        }
    }
}

/** The TARS carousel (the featured carousel's movies). */
typealias TarsCarousel = MovieCarouselListModel

class TarsCarouselRequest(tarsService: TarsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<TarsCarousel>(MovieCarouselListModel::class.java, analyticsTracker, { tarsService.featuredCarousel() })

/** The what's-next sponsorship answer: its id, title, sponsored placements and start date. */
data class MovieResponse(
    var id: String = "",
    var title: String = "",
    var sponsoredPlacements: MutableList<SponsorshipModel> = ArrayList(),
    var dateStart: LocalDateTime? = null,
) {
    // The list returned is sponsoredPlacements itself, so changes made through that property show
    // through.
    fun getSponsorships(): List<SponsorshipModel> = sponsoredPlacements
}

/** The what's-next sponsorship, handed on as the network's result (success or failure). */
class WhatsNextSponsorshipRequest(private val tarsService: TarsService, private val analyticsTracker: AnalyticsTracker) :
    RemoteFetcher<NetworkResult> {
    override fun fetch(listener: ResultListener<NetworkResult>) {
        // Failures are recorded and still passed on, so the listener sees every result. A failure
        // without an exception is recorded as one built from its message.
        tarsService.whatsNext().enqueue2 { _, result ->
            if (result is NetworkResult.Failure) {
                AnalyticsTracker.recordException(result.exception ?: Exception(result.message))
            }
            listener.onResult(result)
        }
    }
}

/**
 * The mobile sponsorship settings: the mode "NONE" has the banner fetched from the network;
 * any other mode takes it from the MobileSponsorshipSource.
 */
class ConfigManager private constructor() {
    class SponsorshipConfig(var mode: String = MODE_NONE)

    var config = SponsorshipConfig()

    companion object {
        const val MODE_NONE = "NONE"
        /**
         * Created once with the class, behind a private constructor. config is a var, so a
         * replacement is seen by every caller of getInstance.
         */
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance(): ConfigManager = instance
    }
}

/** A sponsorship banner given locally (used while the sponsorship mode is not "NONE"). */
@Singleton
class MobileSponsorshipSource @Inject constructor() {
    /**
     * The one shared instance holds the banner, which stays empty until something sets it.
     */
    var banner: CarouselItems = MovieListTaskResults()
}
