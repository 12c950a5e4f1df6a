/*
 * Dialog listener that dismisses the dialog first, then asks the location activity's static helper
 * to open the location settings for its host.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.LocationUtilityActivity;

/** OK on the location-services dialog opens the system's location settings. */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    private final LocationUtilityActivity host;

    public OpenSettingsListener(LocationUtilityActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LocationUtilityActivity.openLocationSettingsFromActivity(host);
    }
}
