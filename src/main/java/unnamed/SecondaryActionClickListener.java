/*
 * Handles a tap by finishing the activity through its static finishWithResult helper with the
 * fixed code 7738; the tapped view is not read.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.BuildingVprActivity;

/** The older VPR building screen's close button (shown with a loaded order): back with the order. */
public final class SecondaryActionClickListener implements View.OnClickListener {
    private final BuildingVprActivity activity;

    public SecondaryActionClickListener(BuildingVprActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BuildingVprActivity.finishWithResult(activity, 7738);
    }
}
