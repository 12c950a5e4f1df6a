/*
 * A process-wide holder of static volatile fields. post stores every event, and a Movie also
 * becomes the pending movie, so a later post of something else leaves that movie in place. Each
 * field is read and written on its own: any thread sees the latest write to a field, but two
 * fields never change together. Values stay until something overwrites them.
 */
package unnamed;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

/**
 * The selections that one screen leaves for the next one it opens (the movie picked, the theater
 * made a favorite) and the last event posted, kept until something newer replaces them, so a
 * screen that starts without them in its intent (or is recreated) still finds them. Also keeps
 * whether the location prompt is done with.
 */
public class EventBus {

    /** The movie last selected or posted; null until one is. */
    public static volatile Movie pendingMovie;

    /**
     * volatile makes each write visible to every thread without locking.
     */
    private static volatile Object pendingEvent;
    private static volatile Theater selectedTheater;
    private static volatile boolean promptShown;

    /** A movie picked on one screen for the screen it opens (movie details, reviews). */
    public static void onMovieSelected(Movie movie) {
        post(movie);
    }

    /** Posts an event; a movie also becomes the pending movie. */
    public static void post(Object event) {
        // post(null) clears pendingEvent but keeps pendingMovie, because null is not a Movie.
        if (event instanceof Movie) {
            pendingMovie = (Movie) event;
        }
        pendingEvent = event;
    }

    /** The last event posted, or null when none was. */
    public static Object pendingEvent() {
        return pendingEvent;
    }

    public static Movie getPendingMovie() {
        return pendingMovie;
    }

    public static Movie pendingMovie() {
        return pendingMovie;
    }

    /** The theater last made a favorite or dropped, for the theater screen opened without one. */
    public static void setSelectedTheater(Theater theater) {
        selectedTheater = theater;
    }

    /**
     * Returns whatever setSelectedTheater stored last, null included.
     */
    public static Theater savedTheater() {
        return selectedTheater;
    }

    /** Whether the location prompt has been answered (or need not be shown again). */
    public static void setPromptShown(boolean shown) {
        promptShown = shown;
    }
}
