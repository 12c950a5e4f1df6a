/*
 * Skips only while the activity has a current slot. SlotStartHandler sets it and
 * SlotCompleteHandler clears it, so a click between slots does nothing.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.BaseFreeWheelActivity;

/** The skip button: the current preroll slot is skipped (its end plays the next one). */
public class SkipClickHandler implements View.OnClickListener {
    private final BaseFreeWheelActivity activity;

    public SkipClickHandler(BaseFreeWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseFreeWheelActivity.getCurrentSlot(activity) != null) {
            BaseFreeWheelActivity.skipCurrentSlot(activity);
        }
    }
}
