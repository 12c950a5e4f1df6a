/*
 * Whenever it runs, the ticket screen's shake hint view is made visible again, and nothing else
 * changes; the delay is set by whoever posts it.
 */
package unnamed;

import android.view.View;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/** A second after the ticket returned, the shake hint is shown again for the next shake. */
public final class ReturnRunnable implements Runnable {
    private final PaperlessTicketActivity activity;

    public ReturnRunnable(PaperlessTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.tv_shake_hint).setVisibility(View.VISIBLE);
    }
}
