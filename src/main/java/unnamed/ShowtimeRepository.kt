/*
 * Wraps FrdiService requests for showtimes and seat maps. Each public method builds one endpoint
 * call, enqueues it, and hands its listener either the parsed result or null. The bulk, search and
 * movie requests and the seat maps use the service's default configuration; only the per-theater
 * request uses the fallback one. loadPerformances and the suspend fetchPerformances are thin
 * layers over getPerformances and fetchPerformancesAsync, so every performance answer travels the
 * same delivery path. The location search parses its date with LocalDate.parse before any request
 * is made, so a string not in ISO form throws DateTimeParseException at the caller and nothing is
 * enqueued.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Showtimes through the FRDI service: a theater's showtimes for a day (the bulk request, or the
 * per-theater one) and the showtimes near a location for a day. Each answer is the parsed
 * performance list, or null when the request failed.
 */
@Singleton
open class ShowtimeRepository @Inject constructor(private val frdiService: FrdiService) {

    /** The theater's showtimes from the bulk showtimes request near the location. */
    open fun getShowtimes(
        time: LocalDateTime?,
        theater: Theater?,
        location: BrabelioLocation?,
        listener: RepositoryResultsListener<PerformanceListResultsModel?>
    ) = deliver(frdiService.loadTheaterShowtimes(time, theater, location, frdiService.getDefaultConfig()), listener)

    /** The theater's showtimes from the per-theater (non-bulk) request. */
    open fun getPerformances(
        theater: Theater?,
        time: LocalDateTime?,
        listener: RepositoryResultsListener<PerformanceListResultsModel?>
    ) = deliver(frdiService.loadTheaterDetails(theater, time, frdiService.getFallbackConfig()), listener)

    /** The same per-theater request under the name the theaters tab calls it. */
    open fun loadPerformances(
        theater: Theater?,
        time: LocalDateTime?,
        listener: RepositoryResultsListener<PerformanceListResultsModel?>
    ) = getPerformances(theater, time, listener)

    /**
     * The showtimes near a location on a day (yyyy-MM-dd), of every movie: the theater search near it
     * with no name (the movie showtimes request keeps only the movies it is given).
     */
    open fun getPerformances(
        location: BrabelioLocation?,
        date: String,
        listener: RepositoryResultsListener<PerformanceListResultsModel?>
    ) = deliver(
        frdiService.loadTheaterSearch(location, LocalDate.parse(date).atStartOfDay(), "", frdiService.getDefaultConfig()),
        listener
    )

    /** The movie's showtimes near a location from the given time (its day), delivered to the listener. */
    open fun fetchPerformancesAsync(
        location: BrabelioLocation?,
        time: LocalDateTime?,
        movie: Movie?,
        listener: RepositoryResultsListener<PerformanceListResultsModel?>
    ) = deliver(frdiService.loadMovieShowtimes(location, time, movie, frdiService.getDefaultConfig()), listener)

    /** The same, awaited: the movie's showtimes near the location, or null when the request failed. */
    open suspend fun fetchPerformances(location: BrabelioLocation?, time: LocalDateTime?, movie: Movie?): PerformanceListResultsModel? =
        RepositoryCoroutines.awaitCoroutine { listener -> fetchPerformancesAsync(location, time, movie, listener) }

    /** The seat map of a theater's showtime (the seat map of chosen seats), or null when there is none or the request failed. */
    open fun loadSeatMapByTheater(theaterId: Int, showtimeId: String, listener: (SeatMap?) -> Unit) = deliverSeatMap(
        ApiEndpoints.getOperationUrl("seatmaplookup", "theaterid", theaterId.toString(), "showtimeid", showtimeId), listener
    )

    /** The seat map of the showtime of the tms id, or null when there is none or the request failed. */
    open fun loadSeatMapByTmsId(tmsId: String, listener: (SeatMap?) -> Unit) = deliverSeatMap(
        ApiEndpoints.getOperationUrl("seatmaplookup", "tmsid", tmsId), listener
    )

    /**
     * Both seat map lookups share this call shape: SeatMapResultsBuilder parses the operation
     * URL's answer under the default configuration, and anything but a successful SeatMap reaches
     * the function listener as null.
     */
    private fun deliverSeatMap(url: String, listener: (SeatMap?) -> Unit) {
        // The callback's first argument is not read; only the result decides what the listener
        // gets.
        EndpointCall.Builder(url).responseParser(SeatMapResultsBuilder()).configuration(frdiService.getDefaultConfig()).build()
            .enqueue2 { _, result -> listener((result as? NetworkResult.Success)?.value as? SeatMap) }
    }

    /**
     * All performance requests end here. The safe casts turn a failure, a missing value or a value
     * of another type into null, so listeners get null rather than an error and must handle it.
     */
    private fun deliver(call: EndpointCall, listener: RepositoryResultsListener<PerformanceListResultsModel?>) {
        call.enqueue2 { _, result ->
            listener.onResult((result as? NetworkResult.Success)?.value as? PerformanceListResultsModel)
        }
    }
}

/** The same repository under the name the Go Now screen gives it. */
typealias ShowtimeRepo = ShowtimeRepository
