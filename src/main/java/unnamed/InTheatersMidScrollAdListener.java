/*
 * Opens the In Theaters list's mid-scroll ad slot with a slide-down animation when the ad loads,
 * and records on the activity whether a mid-scroll ad is showing. A subclass can point page() at
 * another list view.
 */
package unnamed;

import android.view.View;

import com.brabelio.R;
import com.brabelio.activities.MoviesListActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The In Theaters list's mid-scroll ad: once loaded, its slot slides open (71 dp) and the
 * screen knows a mid-scroll ad shows; a failed one leaves the slot closed.
 */
public class InTheatersMidScrollAdListener extends AdListener {
    private static final int SLOT_HEIGHT_DP = 71;
    protected final MoviesListActivity activity;

    public InTheatersMidScrollAdListener(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The slot is looked up in the view that page() returns, so an override of page() moves
        // the lookup.
        View slot = page().findViewById(R.id.contentSpacer);
        // A slot that is already visible is not animated again, so a repeat load does not slide it
        // open twice.
        if (slot != null && slot.getVisibility() != View.VISIBLE) {
            new SlideDownAnimation(slot, SLOT_HEIGHT_DP, activity.getResources().getDisplayMetrics()).start();
        }
        // The flag is set even when the slot view is missing from the page.
        activity.setMidScrollAdShown(true);
    }

    /** The list page the ad's slot is in. */
    protected View page() {
        return activity.getInTheatersView();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.setMidScrollAdShown(false);
    }
}
