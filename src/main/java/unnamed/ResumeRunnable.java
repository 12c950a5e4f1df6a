/*
 * Runs when the screen comes back to the front. It does nothing if the screen is closing or
 * polling was stopped. Otherwise, if the order counts as claimed, it stops polling and then
 * reveals the content.
 */
package unnamed;

import com.brabelio.activities.BuildingVprActivity;

/**
 * The older VPR building screen's next step after it resumes: an order that is claimed already
 * (redeemed, or claimed on this device before) is revealed at once; otherwise the status timer
 * waits for the claim.
 */
public final class ResumeRunnable implements Runnable {
    private final BuildingVprActivity activity;

    public ResumeRunnable(BuildingVprActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || BuildingVprActivity.isPollingStopped(activity)) {
            return;
        }
        if (BuildingVprActivity.isAlreadyClaimed(activity)) {
            // Stopping the poll before revealing means a later run of this runnable returns at the
            // first check and does not reveal a second time.
            BuildingVprActivity.setPollingStopped(activity, true);
            BuildingVprActivity.revealContent(activity);
        }
    }
}
