/*
 * Each constructor captures one screen type's close action as a Runnable, and onClick just runs
 * it, so one class serves all three screens.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.BuildingVprActivity;
import com.brabelio.activities.SouvenirTicketActivity;

/** A ticket screen's close button: the souvenir ticket's presenter closes it; the older VPR building and ticket screens go back. */
public final class CloseClickListener implements View.OnClickListener {
    private final Runnable close;

    public CloseClickListener(SouvenirTicketActivity activity) {
        // The presenter is looked up at click time, so the one the activity holds then is the one
        // closed.
        this.close = () -> SouvenirTicketActivity.getPresenter(activity).close();
    }

    /** The older VPR building screen's scan button: back, with the order when one is loaded. */
    public CloseClickListener(BuildingVprActivity activity) {
        this.close = activity::onBackPressed;
    }

    /** The older VPR ticket's back button: back out of the ticket. */
    public CloseClickListener(com.brabelio.activities.VPRTicketActivity activity) {
        this.close = activity::onBackPressed;
    }

    @Override
    public void onClick(View view) {
        close.run();
    }
}
