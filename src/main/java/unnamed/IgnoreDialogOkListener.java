/*
 * Handles the short-address warning's OK button: it closes the dialog and calls the host's static
 * refreshLocationDisplay instead of searching.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.LocationUtilityActivity;

/** OK on the "at least four characters" advice: no search; the address shows the location as saved again. */
public final class IgnoreDialogOkListener implements DialogInterface.OnClickListener {
    private final LocationUtilityActivity host;

    public IgnoreDialogOkListener(LocationUtilityActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Unlike the ignore button, no search is started here.
        LocationUtilityActivity.refreshLocationDisplay(host);
    }
}
