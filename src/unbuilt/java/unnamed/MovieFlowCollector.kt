/*
 * Handles each movie emission: a non-null movie first configures states and is then stored.
 * refreshFlows runs on every emission, null included.
 */
package unnamed

import com.brabelio.model.core.Movie
import kotlinx.coroutines.flow.FlowCollector

class MovieFlowCollector(
    private val movieDetails: MovieDetailsFanAlert
) : FlowCollector<Movie?> {

    override suspend fun emit(value: Movie?) {
        if (value != null) {
            movieDetails.configureStatesSuspend(value)
            movieDetails.setMovie(value)
        }
        movieDetails.refreshFlows()
    }
}
