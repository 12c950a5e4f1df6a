/*
 * On each ad callback, the spotlight activity's static accessors supply its ad view, and that
 * view's visibility is set; when the accessor returns null, the callback changes nothing.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.SpotlightActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/** The spotlight's banner: a loaded ad shows; with no ad the banner takes no room. */
public final class SpotlightAdListener extends AdListener {
    private final SpotlightActivity activity;

    /**
     * Keeps the activity for the listener's whole life; the view is looked up again in each
     * callback.
     */
    public SpotlightAdListener(SpotlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        PublisherAdView adView = SpotlightActivity.getAdView(activity);
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        PublisherAdView adView = SpotlightActivity.currentAdView(activity);
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }
}
