/*
 * Only the end callback acts. It reads and clears the activity's cancel flag through static
 * accessors before it navigates.
 */
package unnamed;

import android.view.animation.Animation;

import com.brabelio.activities.BuildingVprActivity;

/**
 * The end of the older VPR building screen's loading animation: the order opens, unless the run
 * was cancelled by a new one (then only the cancel flag is cleared).
 */
public final class LoadingAnimationListener implements Animation.AnimationListener {
    private final BuildingVprActivity activity;

    public LoadingAnimationListener(BuildingVprActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (BuildingVprActivity.isAnimationCancelled(activity)) {
            // Clearing the flag lets the next run's end navigate; this run ends here without
            // navigating.
            BuildingVprActivity.setAnimationCancelled(activity, false);
            return;
        }
        BuildingVprActivity.finishAndNavigate(activity, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
