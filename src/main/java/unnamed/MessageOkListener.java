/*
 * Closes the text-message form's dialog on a button tap. The which index is ignored, so any button
 * it is attached to just dismisses.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.TextMessageSettingsActivity;

/** OK of a message dialog of the text-message form: the dialog closes. */
public final class MessageOkListener implements DialogInterface.OnClickListener {
    private final TextMessageSettingsActivity activity;

    public MessageOkListener(TextMessageSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
