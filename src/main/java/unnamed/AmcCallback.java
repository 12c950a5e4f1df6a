/*
 * Result handler for a card check started from the rewards list. Both outcomes first switch the
 * adapter's validating state off, even when the activity is finishing. Only a live activity then
 * saves the new reward or shows the error.
 */
package unnamed;

import com.brabelio.activities.RewardsListActivity;

/** The backend's check of an AMC Stubs card: a valid card is saved, an invalid one is shown as an error. */
public final class AmcCallback implements ApiCallback<String> {
    private final RewardsListActivity activity;

    public AmcCallback(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String xml) {
        RewardsListActivity.getRewardsAdapter(activity).setValidating(false);
        if (!activity.isFinishing()) {
            RewardsListActivity.saveNewReward(activity);
        }
    }

    @Override
    public void onError(ApiError error) {
        RewardsListActivity.getRewardsAdapter(activity).setValidating(false);
        if (!activity.isFinishing()) {
            RewardsListActivity.showError(activity, error);
        }
    }
}
