/*
 * Gives the search pager its three pages and their titles. It uses the list views and tab labels
 * the search activity already holds and inflates nothing.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.SearchListActivity;

/** The search's three pages: the movie, theater and people lists of the screen's layout, in that order. */
public final class TabPagerAdapter extends LayoutPagesAdapter {
    private final SearchListActivity activity;

    public TabPagerAdapter(SearchListActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    protected View page(int position) {
        // Any position other than 0 or 1 falls to the people list, so the count of three and this
        // mapping must change together.
        return position == 0 ? SearchListActivity.getMovieListOf(activity)
                : position == 1 ? SearchListActivity.getTheaterListOf(activity) : SearchListActivity.getPeopleListOf(activity);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? SearchListActivity.getMovieTabLabelOf(activity)
                : position == 1 ? SearchListActivity.getTheaterTabLabelOf(activity) : SearchListActivity.getPeopleTabLabelOf(activity);
    }
}
