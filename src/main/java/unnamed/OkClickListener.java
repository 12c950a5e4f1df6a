/*
 * Dialog button listener built with the rewards list activity; pressing any button dismisses the
 * dialog and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.RewardsListActivity;

/** The error dialog's OK button closes the dialog. */
public final class OkClickListener implements DialogInterface.OnClickListener {
    private final RewardsListActivity activity;

    public OkClickListener(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
