/*
 * Holds a movie id, a theater id, the host activity and a listener. A click reads the ShowtimeInfo
 * kept as the showtime layout's tag and passes it, with the rest, to onShowtimeSelected.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.brabelio.views.TheatreMovieBuyTimes;

/**
 * Tap on a showtime button: hands the showtime carried as the button's tag, with its movie and
 * theater, to the listener.
 */
public final class ShowtimeClickListener implements View.OnClickListener {
    private final TheatreMovieBuyTimes buyTimes;
    private final View showtimeLayout;
    private final String movieId;
    private final String theaterId;
    private final ActionListener actionListener;
    private final Activity activity;

    public ShowtimeClickListener(TheatreMovieBuyTimes buyTimes, View showtimeLayout, String movieId, String theaterId,
            ActionListener actionListener, Activity activity) {
        this.buyTimes = buyTimes;
        this.showtimeLayout = showtimeLayout;
        this.movieId = movieId;
        this.theaterId = theaterId;
        this.actionListener = actionListener;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no listener the click does nothing.
        if (actionListener != null) {
            // The tag comes from showtimeLayout, not the clicked view, and is read at click time.
            // It must be a ShowtimeInfo or null by then, since any other type throws
            // ClassCastException.
            actionListener.onShowtimeSelected(activity, movieId, theaterId, (ShowtimeInfo) showtimeLayout.getTag());
        }
    }
}
