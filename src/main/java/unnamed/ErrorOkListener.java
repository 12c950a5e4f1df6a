/*
 * Whichever button is pressed, the dialog is dismissed first, then the activity shows its input
 * fields again.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.TextMessageSettingsActivity;

/** OK of the text-message form's error dialog: back to the form, its number still there to try again. */
public final class ErrorOkListener implements DialogInterface.OnClickListener {
    private final TextMessageSettingsActivity activity;

    public ErrorOkListener(TextMessageSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.showInputFields();
    }
}
