/*
 * On each click it fetches the list presenter from the activity's RoboGuice injector, asks it to
 * remove the activity's selectedMovie from My Movies and then dismisses the popup.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.MoviesListActivity;

import roboguice.RoboGuice;

/** The row menu's remove entry tapped: the movie goes out of My Movies; the menu closes. */
public final class ActionPopupMoodClickListener implements View.OnClickListener {
    private final MoviesListActivity activity;

    public ActionPopupMoodClickListener(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MoviesListPresenter presenter = RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class);
        presenter.removeFromMyMovies(activity.selectedMovie);
        // The popup closes after the removal call, whatever that call did.
        activity.dismissPopup();
    }
}
