package unnamed

import com.brabelio.model.core.Movie

/**
 * The video a movie opens with: its first trailer, or its first video of any kind when it has no
 * trailer; null for a movie without videos. (The file bears the function's name, the name its
 * callers import.)
 */
fun Movie.defaultVideo(): Video? =
    videos.firstOrNull { it.category == VideoType.Trailer } ?: videos.firstOrNull()
