/*
 * Both methods issue the same location search with the service's default config and answer
 * asynchronously through the listener. One hands back a bare list or null, and the other hands
 * back a result object that carries the failure message.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Theater
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The theaters near a location through the FRDI service (its theaters-by-location search, which
 * the service caches by location and time): the nearest theaters, nearest first, or null when the
 * request failed.
 */
@Singleton
open class TheaterListRepository @Inject constructor(private val frdiService: FrdiService) {

    open fun getTheatersNearLocation(
        time: LocalDateTime?,
        location: BrabelioLocation?,
        listener: RepositoryResultsListener<List<Theater>>
    ) {
        // Any result other than a success, or a success whose value is not a list, gives the
        // listener null; elements that are not theaters are dropped.
        frdiService.loadTheatersByLocation(location, time, frdiService.getDefaultConfig()).enqueue2 { _, result ->
            val theaters = (result as? NetworkResult.Success)?.value as? List<*>
            listener.onResult(theaters?.filterIsInstance<Theater>())
        }
    }

    /**
     * The same search as a result with its error (the theaters tab and the city-circle tool): the
     * theaters nearest first, or, when the request failed, no theaters and the failure's message.
     */
    open fun fetchTheaters(
        time: LocalDateTime?,
        location: BrabelioLocation?,
        listener: RepositoryResultsListener<TheaterListResult>
    ) {
        frdiService.loadTheatersByLocation(location, time, frdiService.getDefaultConfig()).enqueue2 { _, result ->
            val answer = when (result) {
                is NetworkResult.Success ->
                    TheaterListResult((result.value as? List<*>)?.filterIsInstance<Theater>() ?: emptyList())
                is NetworkResult.Failure ->
                    TheaterListResult(error = ValidationError(ERROR_THEATERS, result.message ?: "", null))
                // A null result passes null on to the listener rather than an empty
                // TheaterListResult.
                null -> null
            }
            listener.onResult(answer)
        }
    }

    companion object {
        /**
         * The code every failed fetch carries, so callers can tell this error apart.
         */
        const val ERROR_THEATERS = "ERROR_THEATERS"
    }
}
