/*
 * Both fetches go through the same repository call and the same indexing step. The by-id form
 * wraps the id in an otherwise empty movie, so the repository and the answer get a movie either
 * way.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * A movie's showtimes near a location on a day, through the showtimes repository: for the movie
 * as the details gave it (its format versions are asked for too), or for its id alone. The answer
 * is indexed (its theaters and groups, as the list reads them) and names the movie asked for when
 * it names none. Null when the request failed.
 */
class PerformanceDataSource @Inject constructor(private val showtimeRepository: ShowtimeRepository) {

    suspend fun fetchForMovie(location: BrabelioLocation, filteredDay: LocalDateTime, movie: Movie): PerformanceListResultsModel? =
        indexed(showtimeRepository.fetchPerformances(location, filteredDay, movie), movie)

    suspend fun fetchForMovieId(location: BrabelioLocation, filteredDay: LocalDateTime, movieId: String): PerformanceListResultsModel? =
        Movie(id = movieId).let { movie -> indexed(showtimeRepository.fetchPerformances(location, filteredDay, movie), movie) }

    /**
     * A null answer passes through as null. An answer that already names a movie keeps its own,
     * and indexing runs on the same object that is returned.
     */
    private fun indexed(results: PerformanceListResultsModel?, movie: Movie): PerformanceListResultsModel? = results?.apply {
        if (this.movie == null) this.movie = movie
        indexPerformances()
    }
}
