/*
 * Fetches the MoviesListPresenter from RoboGuice for the activity, toggles the activity's selected
 * movie in My Movies, then closes the popup.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.MoviesListActivity;

import roboguice.RoboGuice;

/** The row menu's My Movies mark tapped: the movie goes into My Movies or out of it; the menu closes. */
public final class SharePopupActionClickListener implements View.OnClickListener {
    private final MoviesListActivity activity;

    public SharePopupActionClickListener(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The presenter is looked up on every click, from the activity's injector at that moment,
        // rather than kept in a field.
        MoviesListPresenter presenter = RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class);
        presenter.toggleMyMovies(activity.selectedMovie);
        activity.dismissPopup();
    }
}
