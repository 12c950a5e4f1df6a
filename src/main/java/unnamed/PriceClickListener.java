/*
 * Passes a tap on the movie header's price line to MovieDetailsPresenter as a click on offer 0.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.NewMovieDetailsListActivity;

import roboguice.RoboGuice;

/** The price line of the movie's header: counted as the offer it stands for. */
public final class PriceClickListener implements View.OnClickListener {
    private final NewMovieDetailsListActivity activity;

    public PriceClickListener(NewMovieDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The presenter is looked up from the activity's RoboGuice injector on every tap rather
        // than held by the listener.
        RoboGuice.getInjector(activity).getInstance(MovieDetailsPresenter.class).onOfferClicked(0);
    }
}
