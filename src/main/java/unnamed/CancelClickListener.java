/*
 * Dialog button handler that closes the dialog first. It then asks RewardsListActivity's static
 * cancelAddingCard to abandon the card in progress for the activity it holds.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.RewardsListActivity;

/** The error dialog's Cancel, the card being added is given up. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    private final RewardsListActivity activity;

    public CancelClickListener(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        RewardsListActivity.cancelAddingCard(activity);
    }
}
