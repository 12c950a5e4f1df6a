/*
 * Sets the favourite mark on the movie details screen: each click fetches MovieDetailsPresenter
 * from the activity's RoboGuice injector and calls setFavorite(true) on it.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.NewMovieDetailsListActivity;

import roboguice.RoboGuice;

/** Thumbs up on the movie's header: the movie is marked. */
public final class ThumbsUpClickListener implements View.OnClickListener {
    private final NewMovieDetailsListActivity activity;

    public ThumbsUpClickListener(NewMovieDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RoboGuice.getInjector(activity).getInstance(MovieDetailsPresenter.class).setFavorite(true);
    }
}
