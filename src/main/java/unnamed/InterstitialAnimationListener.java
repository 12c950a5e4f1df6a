/*
 * Completes the interstitial's slide-out. When the animation ends, the ad view and its container
 * are hidden if present, the activity's interstitial flag is cleared, and the activity is started
 * again with its current intent. The start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * End of the interstitial's slide out: it is hidden and closed, and the screen starts anew with
 * its own intent (as an interstitial closed without the slide does).
 */
public final class InterstitialAnimationListener implements Animation.AnimationListener {
    private final BaseBrabelioBannerAdActivity activity;

    public InterstitialAnimationListener(BaseBrabelioBannerAdActivity activity) {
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
        // Each view is checked for null on its own, so a missing ad view still lets the container
        // be hidden.
        PublisherAdView interstitial = BaseBrabelioBannerAdActivity.getInterstitialAdView(activity);
        if (interstitial != null) {
            interstitial.setVisibility(View.GONE);
        }
        if (activity.interstitialContainer != null) {
            activity.interstitialContainer.setVisibility(View.GONE);
        }
        BaseBrabelioBannerAdActivity.setInterstitialOpen(activity, false);
        activity.startActivity(activity.getIntent());
    }
}
