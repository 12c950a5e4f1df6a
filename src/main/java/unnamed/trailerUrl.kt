package unnamed

import com.brabelio.model.core.Movie

/**
 * The movie's trailer for the ticket screen: its default video (the video whose address the
 * screen plays), null when it has none. (Named for its import.)
 */
fun Movie.trailerUrl(): Video? = defaultVideo()
