/*
 * Logs the failed slot's name, or an empty name when no slot came with the event, then moves to
 * the next slot; event and success are not read.
 */
package unnamed;

import com.brabelio.activities.base.BaseFreeWheelActivity;

/** A preroll slot failed: it is passed over, the next slot (or the video) plays. */
public class SlotErrorHandler implements AdListener {
    private final BaseFreeWheelActivity activity;

    public SlotErrorHandler(BaseFreeWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdEvent(String event, PrerollSlot slot, boolean success) {
        Logger.warn("BaseFreeWheelActivity", "Preroll slot failed: " + (slot == null ? "" : slot.getName()));
        BaseFreeWheelActivity.playNextPrerollSlot(activity);
    }
}
