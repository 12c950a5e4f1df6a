/*
 * When run, shows a long toast with the ticket-session error string on the activity it was built
 * with, and does nothing more.
 */
package unnamed;

import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.VPRTicketActivity;

/** Tells the user that the ticket's session could not be checked (the screen then closes). */
public final class SessionErrorRunnable implements Runnable {
    private final VPRTicketActivity activity;

    public SessionErrorRunnable(VPRTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, R.string.ticket_session_error, Toast.LENGTH_LONG).show();
    }
}
