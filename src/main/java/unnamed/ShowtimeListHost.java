/*
 * The callbacks a showtimes list uses to reach its host. Showtime choice, amenity taps and the
 * movie and theater option menus go through them, and the host also supplies its Activity and
 * Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

/** The host of a theaters' showtimes list: told of the choices made in it. */
public interface ShowtimeListHost {
    void onShowtimeSelected(Performance lastSelectedShowtime);
    void onAmenityClicked(Amenity amenity);
    void showMovieOptions(Movie movie, String date);
    void showTheaterOptions(Theater selectedTheater, String formattedDate);
    Activity getHostActivity();
    Context getHostContext();
}
