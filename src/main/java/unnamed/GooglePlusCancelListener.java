/*
 * Bound to the prompt's cancel button: it unchecks the review screen's secondary check box through
 * WriteReviewActivity's static accessor, then dismisses the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.WriteReviewActivity;

/** "Cancel" on the Google+ prompt: the review won't be shared to Google+ (its box unchecked). */
public class GooglePlusCancelListener implements DialogInterface.OnClickListener {
    private final WriteReviewActivity activity;

    public GooglePlusCancelListener(WriteReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WriteReviewActivity.getSecondaryCheckBox(activity).setChecked(false);
        dialog.dismiss();
    }
}
