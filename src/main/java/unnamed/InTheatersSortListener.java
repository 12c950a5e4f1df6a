/*
 * Maps a drop-down position to a SortOrder and passes it to the presenter's sortInTheaters; the
 * second constructor argument is not kept.
 */
package unnamed;

import com.brabelio.activities.MoviesListActivity;

import roboguice.RoboGuice;

/** An entry picked in the In Theaters sort drop-down: the list is sorted that way. */
public final class InTheatersSortListener implements DropDownConfig {
    /** The orders of the drop-down's entries (R.array.listSortOptions), in their order. */
    static final SortOrder[] ORDERS = {SortOrder.MOST_POPULAR, SortOrder.TOP_BOX_OFFICE};

    private final MoviesListActivity activity;

    public InTheatersSortListener(MoviesListActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String text) {
        // Positions outside ORDERS do nothing: 1 sorts by TOP_BOX_OFFICE, 2 is ignored, and the
        // entry's text is not used.
        if (position >= 0 && position < ORDERS.length) {
            RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class).sortInTheaters(ORDERS[position]);
        }
    }
}
