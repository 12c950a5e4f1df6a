/*
 * Handles a tap on the popup's action entry. It toggles the selected movie's place in My Movies
 * through the presenter, then closes the popup.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.MoviesListActivity;

import roboguice.RoboGuice;

/** The My Movies row menu's mark tapped: the movie goes out of My Movies (or back in); the menu closes. */
public final class MenuPopupActionClickListener implements View.OnClickListener {
    private final MoviesListActivity activity;

    public MenuPopupActionClickListener(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The presenter is fetched from the activity's injector on every tap instead of being
        // held.
        MoviesListPresenter presenter = RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class);
        presenter.toggleMyMovies(activity.selectedMovie);
        activity.dismissPopup();
    }
}
