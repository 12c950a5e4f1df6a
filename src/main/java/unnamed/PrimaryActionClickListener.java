/*
 * Restarts the order's status flow when rescan is tapped. Both retry buttons are hidden, then the
 * status timer is started and the order is looked up again.
 */
package unnamed;

import android.view.View;

import com.brabelio.R;
import com.brabelio.activities.BuildingVprActivity;

/**
 * The older VPR building screen's rescan button: the retry buttons go, and the order is looked up
 * (or claimed) again while the status timer runs anew.
 */
public final class PrimaryActionClickListener implements View.OnClickListener {
    private final BuildingVprActivity activity;

    public PrimaryActionClickListener(BuildingVprActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.findViewById(R.id.orderLoadingRescanButton).setVisibility(View.GONE);
        activity.findViewById(R.id.orderLoadingCloseButton).setVisibility(View.GONE);
        BuildingVprActivity.startStatusTimer(activity);
        BuildingVprActivity.loadOrder(activity);
    }
}
