package unnamed;

import android.view.View;

import com.brabelio.activities.TheaterDetailsListActivity;

import java.util.Date;

/** A date of the theater's date strip: it becomes the screen's date and the showtimes load for it. */
public final class DateClickListener implements View.OnClickListener {
    private final TheaterDetailsListActivity activity;
    private final Date date;

    public DateClickListener(TheaterDetailsListActivity activity, Date date) {
        this.activity = activity;
        this.date = date;
    }

    @Override
    public void onClick(View view) {
        ApiEndpoints.setSelectedDate(TheaterDetailsListActivity.getActivityIdentifier(activity), date);
        TheaterDetailsListActivity.reloadShowtimes(activity);
    }
}
