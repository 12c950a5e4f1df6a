/*
 * Dismisses the dialog first, then asks the activity to reset its current-location row, whichever
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.LocationUtilityActivity;

/** Close on the location-services dialog of a device without them: the current-location row is reset. */
public final class CloseDialogListener implements DialogInterface.OnClickListener {
    private final LocationUtilityActivity host;

    public CloseDialogListener(LocationUtilityActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LocationUtilityActivity.resetCurrentLocationFromActivity(host);
    }
}
