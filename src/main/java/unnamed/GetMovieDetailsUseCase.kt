/*
 * Asks the repository for the movie's details info and turns any thrown exception into null after
 * logging the movie id and the exception's message. Callers therefore check for null instead of
 * catching.
 */
package unnamed

import com.brabelio.model.core.Movie
import javax.inject.Inject

/**
 * A movie's full details by its id, through the movie repository (its cache or the network).
 * A failed request gives null.
 */
class GetMovieDetailsUseCase @Inject constructor(private val movieRepository: MovieRepository) {

    suspend fun execute(movieId: String): Movie? =
        try {
            movieRepository.fetchMovieDetailsInfo(movieId)
        } catch (e: Exception) {
            AppLogger.getInstance().log("GetMovieDetailsUseCase", "movie $movieId not loaded: ${e.message}")
            null
        }
}
