/*
 * Maps the page the user lands on to a search tab and switches the search activity to it. Scroll
 * offsets and scroll-state changes are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.activities.SearchListActivity;

/** A page swiped to becomes the search type; the scroll positions are kept first. */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    private final SearchListActivity activity;

    public TabPageChangeListener(SearchListActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 is movies, 1 is theaters and any other position is people, the same order
        // TabPagerAdapter uses for its pages.
        SearchTab section = position == 0 ? SearchTab.MOVIES : position == 1 ? SearchTab.THEATERS : SearchTab.PEOPLE;
        // Runs while the previous search type is still set, before the new type is stored and
        // applied.
        SearchListActivity.saveScrollPositionsOf(activity);
        SearchListActivity.setSearchTypeOf(activity, section);
        SearchListActivity.applySearchTypeFor(activity, section);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
