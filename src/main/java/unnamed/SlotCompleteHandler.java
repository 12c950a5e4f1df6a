/*
 * Runs when a slot ends. It tears down the countdown if one is showing and clears the current slot
 * so the skip button stops acting, then asks for the next slot.
 */
package unnamed;

import com.brabelio.activities.base.BaseFreeWheelActivity;
import com.brabelio.views.FWCountdownView;

/** A preroll slot ended: its countdown goes, the next slot (or the video) plays. */
public class SlotCompleteHandler implements AdListener {
    private final BaseFreeWheelActivity activity;

    public SlotCompleteHandler(BaseFreeWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdEvent(String event, PrerollSlot slot, boolean success) {
        FWCountdownView countdown = BaseFreeWheelActivity.getCountdownView(activity);
        if (countdown != null) {
            countdown.stop();
            // Removed from the ad container and then forgotten, so the next slot's
            // SlotStartHandler adds a fresh one.
            BaseFreeWheelActivity.getAdContainer(activity).removeView(countdown);
            BaseFreeWheelActivity.setCountdownView(activity, null);
        }
        BaseFreeWheelActivity.setCurrentSlot(activity, null);
        BaseFreeWheelActivity.playNextPrerollSlot(activity);
    }
}
