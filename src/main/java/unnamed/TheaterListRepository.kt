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
        frdiService.loadTheatersByLocation(location, time, frdiService.getDefaultConfig()).enqueue2 { _, result ->
            val theaters = (result as? NetworkResult.Success)?.value as? List<*>
            listener.onResult(theaters?.filterIsInstance<Theater>())
        }
    }
}
