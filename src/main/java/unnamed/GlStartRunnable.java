/*
 * Updates the ticket's countdown and then posts itself again on the activity's refresh handler
 * 1000 ms later, stopping once the activity is finishing. Posting a second instance would run a
 * second chain alongside the first.
 */
package unnamed;

import com.brabelio.activities.VPRTicketActivity;

/** The ticket's clock: updates the countdown and status now and every second while the screen is open. */
public final class GlStartRunnable implements Runnable {
    static final long INTERVAL_MILLIS = 1000;

    private final VPRTicketActivity activity;

    public GlStartRunnable(VPRTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        VPRTicketActivity.updateCountdown(activity);
        VPRTicketActivity.getRefreshHandler(activity).postDelayed(this, INTERVAL_MILLIS);
    }
}
