package unnamed

import com.brabelio.model.core.Movie

/**
 * The video a movie opens with: its first trailer, or its first video of any kind when it has no
 * trailer; null for a movie without videos.
 */
fun Movie.defaultVideo(): Video? =
    videos.firstOrNull { it.category == VideoType.Trailer } ?: videos.firstOrNull()

/** The address of the movie's [defaultVideo], empty when it has none. */
fun Movie.trailerUrl(): String = defaultVideo()?.url.orEmpty()
