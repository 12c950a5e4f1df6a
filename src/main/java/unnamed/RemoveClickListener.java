/*
 * Handles the Remove entry of a card's popup menu. It dismisses the popup when one is open, then
 * removes the reward of the card being edited by its type code, so that card must be set when the
 * click arrives.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.RewardsListActivity;

/** The card's menu, Remove, takes the card off the list. */
public final class RemoveClickListener implements View.OnClickListener {
    private final RewardsListActivity activity;

    public RemoveClickListener(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (RewardsListActivity.getPopupWindow(activity) != null) {
            RewardsListActivity.getPopupWindow(activity).dismiss();
        }
        RewardsListActivity.removeReward(activity, RewardsListActivity.getRewardBeingEdited(activity).getTypeCode());
    }
}
