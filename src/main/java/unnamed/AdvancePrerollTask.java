/*
 * Runnable wrapper that calls the activity's static playNextPrerollSlot for the given activity, so
 * that step can be posted to a handler or delayed like any task.
 */
package unnamed;

import com.brabelio.activities.base.BaseFreeWheelActivity;

/** Plays the next preroll slot, or the video when none is left. */
public class AdvancePrerollTask implements Runnable {
    private final BaseFreeWheelActivity activity;

    public AdvancePrerollTask(BaseFreeWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseFreeWheelActivity.playNextPrerollSlot(activity);
    }
}
