/*
 * Returns views the activity already holds rather than inflating any. The count is fixed at 2, and
 * every position other than 0 yields the details view.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.VPRTicketActivity;

/** The older VPR ticket's two pages: the ticket (header) and, below it, the order's details. */
public final class TicketPagerAdapter extends LayoutPagesAdapter {
    private final VPRTicketActivity activity;

    public TicketPagerAdapter(VPRTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    protected View page(int position) {
        return position == 0 ? VPRTicketActivity.getHeaderView(activity) : VPRTicketActivity.getDetailView(activity);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
