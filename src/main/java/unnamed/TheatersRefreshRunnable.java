/*
 * Redraws the theater list's visible rows without a data change, e.g. after a favorite flag is
 * updated in place.
 */
package unnamed;

import android.widget.ListView;

import com.brabelio.R;
import com.brabelio.activities.TheatersListActivity;

/** Redraws the rows the theater list shows. */
public final class TheatersRefreshRunnable implements Runnable {
    private final TheatersListActivity activity;

    public TheatersRefreshRunnable(TheatersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ListView list = activity.findViewById(R.id.theaters_list);
        // If the layout has no list, there is nothing to redraw.
        if (list != null) {
            list.invalidateViews();
        }
    }
}
