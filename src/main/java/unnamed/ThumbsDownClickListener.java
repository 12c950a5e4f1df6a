/*
 * Clears the favourite mark on the movie details screen: each click fetches MovieDetailsPresenter
 * from the activity's RoboGuice injector and calls setFavorite(false) on it.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.NewMovieDetailsListActivity;

import roboguice.RoboGuice;

/** Thumbs down on the movie's header: the movie is unmarked. */
public final class ThumbsDownClickListener implements View.OnClickListener {
    private final NewMovieDetailsListActivity activity;

    public ThumbsDownClickListener(NewMovieDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RoboGuice.getInjector(activity).getInstance(MovieDetailsPresenter.class).setFavorite(false);
    }
}
