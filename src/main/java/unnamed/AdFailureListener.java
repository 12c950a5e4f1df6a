/*
 * Hides the screen's banner area when the banner request fails, so the empty slot takes no layout
 * space.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** A banner that got no ad: the screen's ad container takes no room. */
public final class AdFailureListener extends AdListener {
    private final BaseBrabelioBannerAdActivity activity;

    public AdFailureListener(BaseBrabelioBannerAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error is logged before the container is hidden.
        Logger.debug("AdFailureListener", "No banner: " + error);
        // Skipped when the screen has no container; GONE, unlike INVISIBLE, gives up the
        // container's space.
        if (activity.adContainer != null) {
            activity.adContainer.setVisibility(View.GONE);
        }
    }
}
