/*
 * On a tap, looks up the movie details presenter in the activity's RoboGuice injector and shows
 * the current movie's genre in an alert. With no movie loaded, the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.NewMovieDetailsListActivity;

import roboguice.RoboGuice;

/** The movie's genre line: the whole genre is shown. */
public final class GenreClickListener implements View.OnClickListener {
    private final NewMovieDetailsListActivity activity;

    public GenreClickListener(NewMovieDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MovieDetailsPresenter presenter = RoboGuice.getInjector(activity).getInstance(MovieDetailsPresenter.class);
        if (presenter.getMovie() != null) {
            activity.showAlert(presenter.getMovie().getGenre());
        }
    }
}
