/*
 * Mutable holder for one video, one movie and a movie list.
 */
package unnamed

import com.brabelio.model.core.Movie

data class VideoModel(
    var video: Video? = null,
    var movie: Movie? = null,
    var movies: List<Movie> = ArrayList()
)
