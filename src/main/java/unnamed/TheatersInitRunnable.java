/*
 * Finishes setting up the theater list after the screen starts: it fills the location header and
 * resets the load-more footer.
 */
package unnamed;

import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.TheatersListActivity;

/**
 * Posted at the screen's start: once the list has its header, footers and adapter, the header
 * shows the location and the list gets the load-more footer for the first load.
 */
public final class TheatersInitRunnable implements Runnable {
    private final TheatersListActivity activity;

    public TheatersInitRunnable(TheatersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A posted runnable may run after the activity is finishing; then nothing is touched.
        if (!activity.isFinishing()) {
            TextView location = activity.findViewById(R.id.header_location);
            // The header may be missing from the layout, and then only the footer reset happens.
            if (location != null) {
                location.setText(activity.getLocationLabel());
            }
            activity.resetLoadMore();
        }
    }
}
