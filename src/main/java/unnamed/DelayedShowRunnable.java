/*
 * Runnable that later calls animateInterstitialIn on the movie list activity; isFinishing is
 * checked when it runs, not when it is posted.
 */
package unnamed;

import com.brabelio.activities.MoviesListActivity;

/** The held-back interstitial of the movie screen slides in, unless the screen is closing. */
public final class DelayedShowRunnable implements Runnable {
    private final MoviesListActivity activity;

    public DelayedShowRunnable(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.animateInterstitialIn();
        }
    }
}
