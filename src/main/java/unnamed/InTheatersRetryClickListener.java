/*
 * Retries loading on tap by calling loadNextPage on the MoviesListPresenter from the activity's
 * RoboGuice injector; the second constructor argument is not kept.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.MoviesListActivity;

import roboguice.RoboGuice;

/** The In Theaters retry row tapped: the lists are asked for again. */
public final class InTheatersRetryClickListener implements View.OnClickListener {
    private final MoviesListActivity activity;

    public InTheatersRetryClickListener(MoviesListActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class).loadNextPage();
    }
}
