/*
 * Reacts to the banner's load outcome by hiding one of two views on the theater list activity.
 */
package unnamed;

import android.view.View;

import com.brabelio.R;
import com.brabelio.activities.TheatersListActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** The theater list's banner: no ad leaves the spacer in its place; an ad takes the spacer's room. */
public final class TheatersActivityCallback extends AdListener {
    private final TheatersListActivity activity;

    public TheatersActivityCallback(TheatersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // A loaded banner takes the spacer's room, so the spacer is removed from the layout.
        View spacer = activity.findViewById(R.id.theaters_spacer);
        if (spacer != null) {
            spacer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Logger.debug("TheatersActivityCallback", "No banner: " + error);
        // A failed load hides the container so no empty banner area remains; the container may be
        // null, hence the check.
        if (activity.adContainer != null) {
            activity.adContainer.setVisibility(View.GONE);
        }
    }
}
