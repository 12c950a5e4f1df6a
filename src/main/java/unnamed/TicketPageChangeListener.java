/*
 * Passes each newly selected pager position to VPRTicketActivity.trackSwipe. With
 * TicketPagerAdapter, position 0 is the header page and position 1 the details page.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.activities.VPRTicketActivity;

/** Tracks the page the ticket screen shows (the ticket or its details) each time it changes. */
public final class TicketPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final VPRTicketActivity activity;

    public TicketPageChangeListener(VPRTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        VPRTicketActivity.trackSwipe(activity, position);
    }
}
