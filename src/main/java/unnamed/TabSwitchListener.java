/*
 * Forwards a tab picked on the movie screen's switch to the movies list presenter.
 */
package unnamed;

import com.brabelio.activities.MoviesListActivity;

import roboguice.RoboGuice;

/** A tab picked on the movie screen's switch: the pager shows its list. */
public final class TabSwitchListener implements SwitchCallback {
    private final MoviesListActivity activity;

    public TabSwitchListener(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(String tab) {
        // The presenter is looked up from the activity's injector on every pick rather than held
        // by the listener.
        RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class).onTabSelected(tab);
    }
}
