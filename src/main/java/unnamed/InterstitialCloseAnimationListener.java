/*
 * Completes the interstitial's slide-out for the newer banner ad activity. When the animation
 * ends, the ad view, its container and the overlay are each hidden if present, and then the ad
 * controller is told that the interstitial closed. No activity is started again, and the start and
 * repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.brabelio.activities.base.NewBaseBrabelioBannerAdActivity;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/** End of the interstitial's slide out: it is hidden and the ad controller learns it closed. */
public final class InterstitialCloseAnimationListener implements Animation.AnimationListener {
    private final NewBaseBrabelioBannerAdActivity activity;

    public InterstitialCloseAnimationListener(NewBaseBrabelioBannerAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both views come through the activity's static accessors, and either may be null.
        PublisherAdView interstitial = NewBaseBrabelioBannerAdActivity.accessInterstitialAdView(activity);
        LinearLayout container = NewBaseBrabelioBannerAdActivity.accessInterstitialContainer(activity);
        if (interstitial != null) {
            interstitial.setVisibility(View.GONE);
        }
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (activity.overlayLayout != null) {
            activity.overlayLayout.setVisibility(View.GONE);
        }
        // The controller hears of the close only after all three views are hidden.
        NewBaseBrabelioBannerAdActivity.accessAdController(activity).onInterstitialClosed();
    }
}
