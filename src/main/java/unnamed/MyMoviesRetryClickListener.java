/*
 * Sends a tap on the My Movies retry row to the MoviesListPresenter that RoboGuice gives for the
 * activity, calling its no-results handler. The presenter is looked up on every tap rather than
 * kept.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.MoviesListActivity;

import roboguice.RoboGuice;

/** The My Movies retry row tapped: the lists are asked for again, My Movies among them. */
public final class MyMoviesRetryClickListener implements View.OnClickListener {
    private final MoviesListActivity activity;

    public MyMoviesRetryClickListener(MoviesListActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class).onNoResultsButtonClicked();
    }
}
