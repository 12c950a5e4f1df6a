/*
 * Hides the overlay in every case, then resumes only if a current slot is set. Run with no ad
 * playing, it only clears the overlay.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.BaseFreeWheelActivity;

/** The paused ad's close button: the pause overlay goes and the ad plays on. */
public class SkipCloseTask implements Runnable {
    private final BaseFreeWheelActivity activity;

    public SkipCloseTask(BaseFreeWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseFreeWheelActivity.getOverlayView(activity).setVisibility(View.GONE);
        if (BaseFreeWheelActivity.getCurrentSlot(activity) != null) {
            BaseFreeWheelActivity.resumeCurrentSlot(activity);
        }
    }
}
