/*
 * A click first stores the date under the owning screen's identifier in ApiEndpoints, then reloads
 * that screen. The movie page reloads through its injected presenter and the theater page through
 * its static reload. Exactly one of the two activity fields is set, by whichever constructor ran,
 * and onClick branches on which.
 */
package unnamed;

import com.brabelio.activities.NewMovieDetailsListActivity;

import roboguice.RoboGuice;

import android.view.View;

import com.brabelio.activities.TheaterDetailsListActivity;

import java.util.Date;

/** A date of the theater's date strip: it becomes the screen's date and the showtimes load for it. */
public final class DateClickListener implements View.OnClickListener {
    private final TheaterDetailsListActivity activity;
    private final NewMovieDetailsListActivity movieActivity;
    private final Date date;

    public DateClickListener(TheaterDetailsListActivity activity, Date date) {
        this.activity = activity;
        this.movieActivity = null;
        this.date = date;
    }

    /** A date of the movie page's strip: it becomes the page's date and the theaters load for it. */
    public DateClickListener(NewMovieDetailsListActivity activity, Date date) {
        this.activity = null;
        this.movieActivity = activity;
        this.date = date;
    }

    @Override
    public void onClick(View view) {
        if (movieActivity != null) {
            // loadShowtimes takes no date, so the selection is stored before it runs.
            ApiEndpoints.setSelectedDate(movieActivity.getActivityIdentifier(), date);
            // The presenter comes from the activity's RoboGuice injector on each click; the
            // listener keeps no reference to it.
            RoboGuice.getInjector(movieActivity).getInstance(MovieDetailsPresenter.class).loadShowtimes();
            return;
        }
        ApiEndpoints.setSelectedDate(TheaterDetailsListActivity.getActivityIdentifier(activity), date);
        TheaterDetailsListActivity.reloadShowtimes(activity);
    }
}
