/*
 * Shows a long toast with the GPS hint string on the held activity.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.brabelio.R;

/** No position came while GPS is off: the user is told that turning GPS on finds it more surely. */
public final class ShowNetworkHintRunnable implements Runnable {
    private final Activity host;

    public ShowNetworkHintRunnable(Activity host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The toast is skipped once the activity is finishing, so a delayed run does not appear
        // over a closing screen.
        if (!host.isFinishing()) {
            Toast.makeText(host, host.getString(R.string.location_enable_gps_hint), Toast.LENGTH_LONG).show();
        }
    }
}
