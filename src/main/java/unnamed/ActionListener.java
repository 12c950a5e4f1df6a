/*
 * A single callback for a chosen showtime, given with the activity and the ids of its movie and
 * theater.
 */
package unnamed;

import android.app.Activity;

/** Told when the user picks a showtime of a movie at a theater (to buy tickets for it). */
public interface ActionListener {
    void onShowtimeSelected(Activity activity, String movieId, String theaterId, ShowtimeInfo showtime);
}
