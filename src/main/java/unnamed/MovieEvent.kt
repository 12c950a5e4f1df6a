/*
 * Events are matched by type: the argument-free ones are single objects, and the rest carry what
 * the activity needs to act (the movie and video to play, or the id of the chosen movie).
 */
package unnamed

import com.brabelio.model.core.Movie

/**
 * What a movie screen asks its activity to do: the movie details screen's one-time events (the
 * movie was not found, open the reviews, play a video or say there is none) and the selections
 * of the "what's next" movie list that MovieEventTracker tracks and opens. [source] names the
 * place of the click for the analytics.
 */
sealed class MovieEvent {
    object MovieNotFound : MovieEvent()

    object OpenReviews : MovieEvent()

    /**
     * These are plain classes, not data classes, so two events with equal fields are still
     * unequal.
     */
    class PlayVideo(val movie: Movie, val video: Video, val autoPlay: Boolean, val trailer: String) : MovieEvent()

    object NoVideo : MovieEvent()

    class MovieSelected(val movieId: String, val source: String) : MovieEvent()

    class MovieDetailsSelected(val movieId: String, val source: String) : MovieEvent()

    class VideosSelected(val movieId: String, val source: String) : MovieEvent()
}
