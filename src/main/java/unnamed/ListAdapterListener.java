/*
 * Receives the row's movie and the chosen showtime as text.
 */
package unnamed;

import com.brabelio.model.core.Movie;

/** Told when a showtime of a list row is chosen for sharing. */
public interface ListAdapterListener {
    void onShowtimeSelected(Movie movie, String time);
}
