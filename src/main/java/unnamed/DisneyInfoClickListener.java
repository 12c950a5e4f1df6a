/*
 * Click listener on the rewards list that first closes the activity's open pop-up window, if there
 * is one, and then asks the navigator to open the offer.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.RewardsListActivity;

/** The Disney row's menu opens the Disney offer. */
public final class DisneyInfoClickListener implements View.OnClickListener {
    private final RewardsListActivity activity;

    public DisneyInfoClickListener(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (RewardsListActivity.getPopupWindow(activity) != null) {
            RewardsListActivity.getPopupWindow(activity).dismiss();
        }
        activity.getNavigator().openDisneyOffer(activity);
    }
}
