/*
 * Each run looks up the strip and its scroller by id and scrolls the scroller sideways to the
 * chosen day.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.brabelio.R;
import com.brabelio.activities.NewMovieDetailsListActivity;

/** Brings the chosen day of the movie page's date strip into view (the strip's index-th view). */
public final class DateScrollRunnable implements Runnable {
    private final NewMovieDetailsListActivity activity;
    private final int index;

    public DateScrollRunnable(NewMovieDetailsListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        LinearLayout strip = activity.findViewById(R.id.movie_details_header_list_alarm_date_layout);
        HorizontalScrollView scroller = activity.findViewById(R.id.movie_details_header_list_alarm_date_scrollview);
        // index is 1-based, so only 1 through getChildCount is valid. Any other index, or a
        // missing view, does nothing.
        if (strip == null || scroller == null || index < 1 || index > strip.getChildCount()) {
            return;
        }
        View day = strip.getChildAt(index - 1);
        // The scroll leaves one day's width of room before the chosen day: left 400 and width 150
        // scroll to 250, and the first day clamps to 0.
        scroller.smoothScrollTo(Math.max(0, day.getLeft() - day.getWidth()), 0);
    }
}
