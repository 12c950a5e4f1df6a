/*
 * Closes the theater screen's HTML alert when its OK button is pressed; the activity passed in is
 * stored, but the click calls nothing on it.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.TheaterDetailsListActivity;

/** OK of the theater screen's HTML message alert: closes it. */
public final class HtmlAlertOkListener implements DialogInterface.OnClickListener {
    private final TheaterDetailsListActivity activity;

    public HtmlAlertOkListener(TheaterDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is not checked, so any button wired to this listener just closes the
        // dialog.
        dialog.dismiss();
    }
}
