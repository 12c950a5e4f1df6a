/*
 * Stores the chosen showtime on the theater details activity and opens a fresh options dialog for
 * it.
 */
package unnamed;

import com.brabelio.activities.TheaterDetailsListActivity;
import com.brabelio.model.core.Movie;

/** A showtime chosen in the theater's list: offered for sharing (its movie and time). */
public final class TheaterAdapterListener implements ListAdapterListener {
    private static final int DIALOG_OPTIONS = 2;

    private final TheaterDetailsListActivity activity;

    public TheaterAdapterListener(TheaterDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowtimeSelected(Movie movie, String time) {
        TheaterDetailsListActivity.setSelectedShowtime(activity, movie);
        TheaterDetailsListActivity.setSelectedTime(activity, time);
        // -2: the dialog shares the movie and time just stored
        TheaterDetailsListActivity.setSelectedIndex(activity, -2);
        // Removing the managed dialog first discards any instance built for an earlier showtime,
        // so the next showDialog creates it anew.
        activity.removeDialog(DIALOG_OPTIONS);
        TheaterDetailsListActivity.setOptionsDialog(activity, new OptionsDialog(activity, activity,
                TheaterDetailsListActivity.getAnalyticsManager(activity)));
        // An activity that is already finishing keeps the selection but shows no dialog.
        if (!activity.isFinishing()) {
            activity.showDialog(DIALOG_OPTIONS);
        }
    }
}
