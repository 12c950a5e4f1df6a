/*
 * Turns the callback-style movie request into one suspending call: fetch builds the request for
 * the movie and the optional location with the service's fallback configuration, enqueues it, and
 * hands its outcome to the listener that awaitCoroutine supplies.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import javax.inject.Inject

/**
 * The movie as the movie request near a location answers it (the movie with its performances
 * there); its [PerformanceListResultsModel.movie] is null when the answer names no movie. Null
 * when the request failed.
 */
class MovieDetailsSource @Inject constructor(private val frdiService: FrdiService) {

    suspend fun fetch(movie: Movie, location: BrabelioLocation?): PerformanceListResultsModel? =
        RepositoryCoroutines.awaitCoroutine { listener: RepositoryResultsListener<PerformanceListResultsModel?> ->
            frdiService.buildMovieRequest(movie, location, frdiService.getFallbackConfig()).enqueue2 { _, result ->
                listener.onResult((result as? NetworkResult.Success)?.value as? PerformanceListResultsModel)
            }
        }
}
