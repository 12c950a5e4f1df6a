/*
 * Reveals a prepared interstitial on the main thread by making the overlay, the container and the
 * ad view visible.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.NewBaseBrabelioBannerAdActivity;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/** On the main thread: a prepared interstitial that has loaded is shown over the screen. */
public final class AdUiUpdateRunnable implements Runnable {
    private final NewBaseBrabelioBannerAdActivity activity;

    public AdUiUpdateRunnable(NewBaseBrabelioBannerAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A finishing activity is left untouched.
        if (activity.isFinishing()) {
            return;
        }
        // Static accessors on the activity return its interstitial view and container; either may
        // still be null.
        PublisherAdView interstitial = NewBaseBrabelioBannerAdActivity.accessInterstitialAdView(activity);
        android.widget.LinearLayout container = NewBaseBrabelioBannerAdActivity.accessInterstitialContainer(activity);
        // Nothing is shown until both the interstitial and its container exist.
        if (interstitial != null && container != null) {
            // The overlay is optional; the ad is shown with or without it.
            if (activity.overlayLayout != null) {
                activity.overlayLayout.setVisibility(View.VISIBLE);
            }
            container.setVisibility(View.VISIBLE);
            interstitial.setVisibility(View.VISIBLE);
        }
    }
}
