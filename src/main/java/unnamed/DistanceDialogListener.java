/*
 * Whichever button is pressed, the dialog closes first and then the activity's ticket overlay
 * plays its unredeem animation, so the swiped ticket goes back unused.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.VPRTicketActivity;

/** The "too far from the theater" message was taken: the swiped ticket goes back, unredeemed. */
public final class DistanceDialogListener implements DialogInterface.OnClickListener {
    private final VPRTicketActivity activity;

    public DistanceDialogListener(VPRTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        VPRTicketActivity.getTicketOverlay(activity).animateUnredeem();
    }
}
