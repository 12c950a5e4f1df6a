/*
 * Hands GooglePlusShare.STORE_URL to the activity's navigator to open from the review screen;
 * unlike the cancel button, it leaves the review's check box as it is.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.WriteReviewActivity;

/** "Install" on the Google+ prompt: the store's page of the Google+ app opens. */
public class GooglePlusInstallListener implements DialogInterface.OnClickListener {
    private final WriteReviewActivity activity;

    public GooglePlusInstallListener(WriteReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getNavigator().navigateToUrl(activity, GooglePlusShare.STORE_URL);
    }
}
