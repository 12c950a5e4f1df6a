/*
 * An alert with one message and a single OK button that passes its click to the given listener. It
 * cannot be cancelled, so back and outside taps leave it showing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A message with an OK button (the older VPR ticket's "too far from the theater" message). */
public final class DistanceMessageDialog extends AlertDialog {
    public DistanceMessageDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        super(context);
        setMessage(message);
        setCancelable(false);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), listener);
    }
}
