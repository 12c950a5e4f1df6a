/*
 * Handler for a dialog closed without a button. It dismisses nothing itself and only calls
 * RewardsListActivity's static cancelAddingCard for the activity it holds.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.RewardsListActivity;

/** The card-type chooser closed without a choice: no card is being added. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    private final RewardsListActivity activity;

    public CancelListener(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RewardsListActivity.cancelAddingCard(activity);
    }
}
