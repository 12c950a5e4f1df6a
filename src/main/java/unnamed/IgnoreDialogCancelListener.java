/*
 * Handles the button that ignores the short-address warning: it closes the dialog, then runs the
 * host screen's location search on the short text anyway.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.LocationUtilityActivity;

/** Ignore on the "at least four characters" advice: the short address is searched all the same. */
public final class IgnoreDialogCancelListener implements DialogInterface.OnClickListener {
    private final LocationUtilityActivity host;

    public IgnoreDialogCancelListener(LocationUtilityActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before the search starts, so the search runs with the warning
        // already gone from the screen.
        dialog.dismiss();
        LocationUtilityActivity.triggerSearch(host);
    }
}
