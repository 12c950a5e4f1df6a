/*
 * Turns a movie event from the UI into a tracking call, then navigation from the given activity.
 * The injected Tracker is the only state and is set once in the constructor. handleEvent tests the
 * event's concrete type in turn. A selected movie or its details opens the movie details screen. A
 * videos selection opens the video list with a trailer that DefaultValues finds. Each branch
 * records the event first, then builds a Movie that carries only the id and launches the screen.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import com.brabelio.model.core.Movie;
import javax.inject.Inject;

import android.app.Activity;

import com.brabelio.material.activity.VideoListActivity;
import com.brabelio.ui.activities.MovieDetailsActivity;

@StabilityInferred(parameters = 0)
public final class MovieEventTracker {
    public static final int STABILITY = 8;

    @NonNull
    public final Tracker tracking;

    @Inject
    public MovieEventTracker(@NonNull Tracker tracking) {
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.tracking = tracking;
    }

    public final void handleEvent(@NonNull Activity activity, @NonNull MovieEvent event) {
        // Both checks throw before anything is tracked or opened, so a null activity or event
        // never reaches the tracker.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");
        // MovieSelected calls trackMovieSelected with the id first and the source second. The
        // other two branches call trackItemSelected with the source first.
        if (event instanceof MovieEvent.MovieSelected) {
            MovieEvent.MovieSelected movieSelected = (MovieEvent.MovieSelected) event;
            this.tracking.trackMovieSelected(movieSelected.getMovieId(), movieSelected.getSource());
            Movie movie = new Movie();
            movie.setId(movieSelected.getMovieId());
            MovieDetailsActivity.Companion.open(activity, movie);
            return;
        }
        if (event instanceof MovieEvent.MovieDetailsSelected) {
            MovieEvent.MovieDetailsSelected detailsSelected = (MovieEvent.MovieDetailsSelected) event;
            this.tracking.trackItemSelected(detailsSelected.getSource(), detailsSelected.getMovieId());
            Movie movie = new Movie();
            movie.setId(detailsSelected.getMovieId());
            MovieDetailsActivity.Companion.open(activity, movie);
            return;
        }
        // Any event other than these three types falls through with no tracking and no navigation.
        if (event instanceof MovieEvent.VideosSelected) {
            MovieEvent.VideosSelected videosSelected = (MovieEvent.VideosSelected) event;
            this.tracking.trackItemSelected(videosSelected.getSource(), videosSelected.getMovieId());
            Movie movie = new Movie();
            movie.setId(videosSelected.getMovieId());
            // The last two launch arguments (autoplay, source id) fall back to their defaults.
            VideoListActivity.Companion.start(activity, movie, DefaultValues.findTrailer(movie));
        }
    }
}
