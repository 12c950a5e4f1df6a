/*
 * Indeterminate and not cancelable, so the back key doesn't close it; the caller must dismiss it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/** A spinner with a message over the screen while a request runs; it stays until dismissed. */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setIndeterminate(true);
        setCancelable(false);
    }
}
