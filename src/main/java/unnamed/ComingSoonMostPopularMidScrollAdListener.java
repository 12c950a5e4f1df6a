/*
 * Reuses the In Theaters mid-scroll ad listener for the Coming Soon list sorted by popularity. It
 * overrides only which page view the ad is placed in.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.MoviesListActivity;

/** The Coming Soon list's mid-scroll ad (sorted by popularity): as the In Theaters one, in the Coming Soon page. */
public final class ComingSoonMostPopularMidScrollAdListener extends InTheatersMidScrollAdListener {
    public ComingSoonMostPopularMidScrollAdListener(MoviesListActivity activity) {
        super(activity);
    }

    @Override
    protected View page() {
        return activity.getComingSoonView();
    }
}
