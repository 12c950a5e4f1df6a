/*
 * On a tap, closes the card's popup menu if one is open, then opens editing for the reward that
 * the activity holds as being edited.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.RewardsListActivity;

/** The card's menu, Edit, lets the card's number be changed. */
public final class SecondaryClickListener implements View.OnClickListener {
    private final RewardsListActivity activity;

    public SecondaryClickListener(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The popup may be absent, so it is checked before it is dismissed.
        if (RewardsListActivity.getPopupWindow(activity) != null) {
            RewardsListActivity.getPopupWindow(activity).dismiss();
        }
        RewardsListActivity.editReward(activity, RewardsListActivity.getRewardBeingEdited(activity));
    }
}
