/*
 * Wraps an optional listener. Every callback is passed on to it after this listener's own work,
 * and only onPageSelected does any work here.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.R;
import com.brabelio.activities.ReviewsListActivity;

/**
 * A page swiped to on the reviews screen selects its tab, as a tap on the tab would (the fans'
 * first, then the critics'); another listener, when given, is told too.
 */
public class ReviewsPageChangeListener implements ViewPager.OnPageChangeListener {
    private final ReviewsListActivity activity;
    private final ViewPager.OnPageChangeListener next;

    public ReviewsPageChangeListener(ReviewsListActivity activity, ViewPager.OnPageChangeListener next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // next may be null, so every forward checks it first.
        if (next != null) {
            next.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 picks the fans' tab and any other position the critics' tab; the screen's
        // click handler then runs just as it would for a real tap.
        activity.onClick(activity.findViewById(position == 0 ? R.id.fans_tab : R.id.critics_tab));
        if (next != null) {
            next.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (next != null) {
            next.onPageScrollStateChanged(state);
        }
    }
}
