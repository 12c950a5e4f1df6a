/*
 * On each click it fetches the list presenter from the activity's RoboGuice injector, opens the
 * activity's selectedMovie through it and then dismisses the popup.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.MoviesListActivity;

import roboguice.RoboGuice;

/** The row menu's title tapped: the movie's page opens; the menu closes. */
public final class ActionPopupMessageClickListener implements View.OnClickListener {
    private final MoviesListActivity activity;

    public ActionPopupMessageClickListener(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The presenter is looked up on every click rather than kept, so the listener holds no
        // presenter of its own.
        MoviesListPresenter presenter = RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class);
        presenter.open(activity.selectedMovie);
        activity.dismissPopup();
    }
}
