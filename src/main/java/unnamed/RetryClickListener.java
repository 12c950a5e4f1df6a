/*
 * Dismisses the dialog on any of its buttons, since the button that was tapped is ignored, and
 * then asks the rewards screen to load its cards again.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.RewardsListActivity;

/** Try again, the cards load anew. */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    private final RewardsListActivity activity;

    public RetryClickListener(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        RewardsListActivity.reloadRewards(activity);
    }
}
