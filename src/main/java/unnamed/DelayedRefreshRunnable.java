/*
 * Runnable that, when run, invalidates the ticket overlay view and asks the GL view to render one
 * more frame, reaching both through static accessors of VPRTicketActivity.
 */
package unnamed;

import com.brabelio.activities.VPRTicketActivity;

/** Redraws the redeemed ticket once the screen is ready (its overlay and renderer). */
public final class DelayedRefreshRunnable implements Runnable {
    private final VPRTicketActivity activity;

    public DelayedRefreshRunnable(VPRTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VPRTicketActivity.getTicketOverlay(activity).invalidate();
        VPRTicketActivity.getGlView(activity).requestRender();
    }
}
