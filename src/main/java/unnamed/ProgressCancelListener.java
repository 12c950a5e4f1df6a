/*
 * When the search's progress dialog is cancelled, the search activity finishes, so cancelling the
 * wait also leaves the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.SearchListActivity;

/** Cancelling the search's spinner leaves the search screen. */
public final class ProgressCancelListener implements DialogInterface.OnCancelListener {
    private final SearchListActivity activity;

    public ProgressCancelListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
