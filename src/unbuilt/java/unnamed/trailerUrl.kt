package unnamed

import com.brabelio.model.core.Movie

/** The address of the movie's default video, empty when it has none. (Named for its import.) */
fun Movie.trailerUrl(): String = defaultVideo()?.url.orEmpty()
