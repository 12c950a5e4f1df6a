/*
 * Shows the screen's banner container once a banner has loaded, making it visible again after a
 * failure listener set it to GONE.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.google.android.gms.ads.AdListener;

/** A banner that loaded: the screen's ad container shows it. */
public final class AdLoadListener extends AdListener {
    private final BaseBrabelioBannerAdActivity activity;

    public AdLoadListener(BaseBrabelioBannerAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        if (activity.adContainer != null) {
            // Skipped when the screen has no container.
            activity.adContainer.setVisibility(View.VISIBLE);
        }
    }
}
