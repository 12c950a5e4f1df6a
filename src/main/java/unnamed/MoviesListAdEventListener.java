/*
 * Passes the bus's ad events on to one MoviesListActivity, treating each as either a close or a
 * refresh.
 */
package unnamed;

import com.brabelio.activities.MoviesListActivity;

/**
 * The ad events of the movie screen while it is resumed: an update refreshes its ads, a close
 * hides a shown interstitial.
 */
public final class MoviesListAdEventListener implements EventBusListener<AdEvent> {
    private final MoviesListActivity activity;

    public MoviesListAdEventListener(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(AdEvent event) {
        // Events meant for another activity's identifier are dropped, so several screens can share
        // the bus.
        if (!event.isFor(activity.activityIdentifier)) {
            return;
        }
        // Every type except CLOSE_INTERSTITIAL counts as a refresh request.
        if (event.getType() == AdEvent.Type.CLOSE_INTERSTITIAL) {
            activity.hideAdsIfShown();
        } else {
            activity.onAdRefreshRequested();
        }
    }
}
