/*
 * Reacts to a rating filter change on the In Theaters list by calling the presenter's
 * onInTheatersFilterChanged; the criteria, options and query are not forwarded to it.
 */
package unnamed;

import com.brabelio.activities.MoviesListActivity;

import roboguice.RoboGuice;

/** The ratings picked in the In Theaters filter bar changed: the list shows the movies of those ratings. */
public final class InTheatersFilterChangeListener implements FilterChangeListener {
    private final MoviesListActivity activity;

    public InTheatersFilterChangeListener(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterChanged(RatingFilterCriteria criteria, RatingFilterOptions options, RatingFilterQuery query) {
        // The presenter comes from the activity's RoboGuice injector on every change rather than
        // being held by the listener.
        RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class).onInTheatersFilterChanged();
    }
}
