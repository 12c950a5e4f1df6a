/*
 * Ignores the dialog it is handed and dismisses the screen's authorization dialog instead, if the
 * screen holds one; nothing is posted or cleared.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.WriteReviewActivity;

/** "Cancel" on the authorization prompt: the prompt closes and the typed review stays. */
public class ReviewCancelListener implements DialogInterface.OnClickListener {
    private final WriteReviewActivity activity;

    public ReviewCancelListener(WriteReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no dialog held there is nothing to dismiss, and calling dismiss on null would
        // throw.
        if (WriteReviewActivity.getAuthorizationDialog(activity) != null) {
            WriteReviewActivity.getAuthorizationDialog(activity).dismiss();
        }
    }
}
