/*
 * OK only dismisses the dialog; the page underneath stays as it was, and nothing else is called.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The older web screen's notice before a partner's page: OK stays on the page. */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public PositiveClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
