package unnamed

import com.brabelio.model.core.Movie

/** What the movie details screen is asked to do by its view model. */
sealed class MovieDetailsEvent {
    /** The movie can't be shown (not found): the screen closes. */
    object Close : MovieDetailsEvent()

    /**
     * Opens the movie's videos on [trailer] (none: the first), playing it at once when
     * [autoPlayTrailer] is set; [autoPlaySourceId] names where the play was started from.
     */
    class OpenVideo(
        val movie: Movie,
        val trailer: MovieImage?,
        val autoPlayTrailer: Boolean,
        val autoPlaySourceId: String,
    ) : MovieDetailsEvent()

    /** Loading failed: the screen shows its error message. */
    object Error : MovieDetailsEvent()

    object OpenReviews : MovieDetailsEvent()
}
