/*
 * Decides from the Disney program's status answer whether RewardsListActivity offers the Disney
 * row.
 */
package unnamed;

import com.brabelio.activities.RewardsListActivity;

/** The Disney program's status: its row is offered while the account has no Disney card. */
public final class RewardStatusCallback implements ApiCallback<String> {
    private final RewardsListActivity activity;

    public RewardStatusCallback(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String xml) {
        if (!activity.isFinishing()) {
            // This is a plain text check: any "<card" anywhere in the answer, even within
            // "<cards", hides the row.
            RewardsListActivity.setShowDisneyReward(activity, !xml.contains("<card"));
        }
    }

    @Override
    public void onError(ApiError error) {
        // On failure, the row's setting is left as it was.
        Logger.warn("RewardStatusCallback", "No reward status: " + error.getErrorInfo().getCode());
    }
}
