/*
 * Cancels the given toast when run, so whoever posts this runnable with a delay sets how long the
 * toast stays on screen.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

/** Posted after a screen shows a toast: cancels that toast, ending it early. */
public final class CancelToastRunnable implements Runnable {
    private final Activity activity;
    private final Toast toast;

    public CancelToastRunnable(Activity activity, Toast toast) {
        this.activity = activity;
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.cancel();
    }
}
