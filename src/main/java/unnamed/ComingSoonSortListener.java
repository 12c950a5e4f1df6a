/*
 * Maps a drop-down position to a sort order through ORDERS and asks the presenter, looked up
 * through the activity's RoboGuice injector, to re-sort the Coming Soon list. The entry's text is
 * not used; only the position counts.
 */
package unnamed;

import com.brabelio.activities.MoviesListActivity;

import roboguice.RoboGuice;

/** An entry picked in the Coming Soon sort drop-down: the list is sorted that way. */
public final class ComingSoonSortListener implements DropDownConfig {
    /** The orders of the drop-down's entries (R.array.comingSoonSortOptions), in their order. */
    static final SortOrder[] ORDERS = {SortOrder.RELEASE_DATE, SortOrder.MOST_POPULAR};

    private final MoviesListActivity activity;

    public ComingSoonSortListener(MoviesListActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String text) {
        // Position 0 sorts by release date and 1 by popularity; any other position, such as -1, is
        // ignored.
        if (position >= 0 && position < ORDERS.length) {
            RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class).sortComingSoon(ORDERS[position]);
        }
    }
}
