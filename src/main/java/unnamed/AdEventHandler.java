/*
 * Turns the outcome of the preroll ad request into the next playback step on the activity.
 */
package unnamed;

import com.brabelio.activities.base.BaseFreeWheelActivity;

/** The ad request's answer: when it came, its preroll slots play (then the video); when it failed, the video starts. */
public class AdEventHandler implements AdListener {
    private final BaseFreeWheelActivity activity;

    public AdEventHandler(BaseFreeWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdEvent(String event, PrerollSlot slot, boolean success) {
        if (success) {
            BaseFreeWheelActivity.playPrerollSlots(activity);
        } else {
            BaseFreeWheelActivity.beginMainVideo(activity);
        }
    }
}
