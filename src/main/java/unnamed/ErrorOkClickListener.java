/*
 * Whichever button is pressed, the dialog is dismissed first, then the rewards activity's static
 * cancelAddingCard runs.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.RewardsListActivity;

/** The partner's error acknowledged, the card being added is given up. */
public final class ErrorOkClickListener implements DialogInterface.OnClickListener {
    private final RewardsListActivity activity;

    public ErrorOkClickListener(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        RewardsListActivity.cancelAddingCard(activity);
    }
}
