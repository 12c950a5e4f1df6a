/*
 * Passes both outcomes of the ticket overlay to the activity's TicketTimer, as setTicketTorn(true)
 * or setTicketTorn(false).
 */
package unnamed;

import com.brabelio.activities.VPRTicketActivity;

/** Keeps the ticket's tracking told whether the ticket on the overlay was torn or put back. */
public final class TicketOverlayListener implements TicketListener {
    private final VPRTicketActivity activity;

    public TicketOverlayListener(VPRTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTicketRedeemed() {
        TicketTimer timer = VPRTicketActivity.getTicketTimer(activity);
        // When the activity has no timer, the event is dropped and not kept for a later timer.
        if (timer != null) {
            timer.setTicketTorn(true);
        }
    }

    @Override
    public void onTicketUnredeemed() {
        TicketTimer timer = VPRTicketActivity.getTicketTimer(activity);
        if (timer != null) {
            timer.setTicketTorn(false);
        }
    }
}
