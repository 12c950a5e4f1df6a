/*
 * Records the slot and its ad on the activity. Then it builds a countdown on the ad's player, tied
 * to the skip button, adds it to the ad container and starts it.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.BaseFreeWheelActivity;
import com.brabelio.views.FWCountdownView;

/** A preroll slot started: it becomes the current slot, its countdown and the skip button show. */
public class SlotStartHandler implements AdListener {
    private final BaseFreeWheelActivity activity;

    public SlotStartHandler(BaseFreeWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdEvent(String event, PrerollSlot slot, boolean success) {
        BaseFreeWheelActivity.setCurrentSlot(activity, slot);
        BaseFreeWheelActivity.setAdSlot(activity, slot.getAd());
        // setCountdownView returns the view it stores, which is then added and started.
        FWCountdownView countdown = BaseFreeWheelActivity.setCountdownView(activity,
                new FWCountdownView(activity, slot.getAd().getPlayer(), BaseFreeWheelActivity.getSkipButton(activity)));
        BaseFreeWheelActivity.getAdContainer(activity).addView(countdown);
        countdown.start();
        // The listener is set again for each slot, and the button is shown last, after the
        // countdown is running.
        BaseFreeWheelActivity.getSkipButton(activity).setOnClickListener(BaseFreeWheelActivity.getSkipClickListener(activity));
        BaseFreeWheelActivity.getSkipButton(activity).setVisibility(View.VISIBLE);
    }
}
