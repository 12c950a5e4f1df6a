/*
 * Dialog click handler bound to one LocationUtilityActivity. It dismisses the dialog and then
 * passes that activity to the static resetCurrentLocationFromActivity, so the reset applies to the
 * screen that opened the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.LocationUtilityActivity;

/** Cancel on the location-services dialog: the services stay off and the current-location row is reset. */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    private final LocationUtilityActivity host;

    public CancelDialogListener(LocationUtilityActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LocationUtilityActivity.resetCurrentLocationFromActivity(host);
    }
}
