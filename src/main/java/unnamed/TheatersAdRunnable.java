/*
 * Requests the top banner when it runs, through the activity's own loader, with a fixed slot and a
 * 320x50 size.
 */
package unnamed;

import com.brabelio.activities.TheatersListActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/** Posted at the screen's start: the theater list's top banner (320x50, the theaters page's slot) is asked for. */
public final class TheatersAdRunnable implements Runnable {
    static final String AD_SLOT = "/theaters";

    private final TheatersListActivity activity;

    public TheatersAdRunnable(TheatersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posted work can run after the activity is finishing or when there is no banner
        // container; in either case nothing is requested.
        if (activity.isFinishing() || activity.adContainer == null) {
            return;
        }
        activity.loadBannerAd(new PublisherAdView(activity), AD_SLOT, new AdRequestData(null, new AdSize(320, 50)));
    }
}
