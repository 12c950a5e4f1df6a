/*
 * A thin pass-through: both suspend functions hand their arguments to MovieRepository unchanged,
 * so caching, order and the null case are the repository's.
 */
package unnamed

import com.brabelio.model.core.Movie
import javax.inject.Inject

/**
 * A movie's details by its id (the movie lookup of the movie repository, cached as the repository
 * caches it); null when the lookup gives no movie.
 */
class MovieDetailsInfoUseCase @Inject constructor(
    private val movieRepository: MovieRepository,
) {

    /**
     * Must be called from a coroutine or another suspend function.
     */
    suspend fun fetchMovie(movieId: String): Movie? =
        movieRepository.fetchMovieDetailsInfo(movieId)

    /** The movies of the ids, in the ids' order. */
    suspend fun fetchMovies(movieIds: List<String>): List<Movie> =
        movieRepository.fetchMovieDetailsInfoBulk(movieIds)
}
