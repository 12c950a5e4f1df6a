/*
 * Closes the dialog that was tapped and asks the write-review screen to connect its social client;
 * posting after that is left to the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.WriteReviewActivity;

/** "Continue" on the authorization prompt: the share network is connected again, then the review posts. */
public class ReviewRetryListener implements DialogInterface.OnClickListener {
    private final WriteReviewActivity activity;

    public ReviewRetryListener(WriteReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        WriteReviewActivity.connectSocialClient(activity);
    }
}
