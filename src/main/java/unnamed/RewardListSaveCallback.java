/*
 * Handles the answer to the rewards list page's save request. It tells RewardsListActivity to save
 * its list on success or to show the error on failure.
 */
package unnamed;

import com.brabelio.activities.RewardsListActivity;

/** The reward cards were saved: the page takes them as unchanged; a failure is shown. */
public final class RewardListSaveCallback implements ApiCallback<String> {
    private final RewardsListActivity activity;

    public RewardListSaveCallback(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // A page that is finishing is left alone, so neither step runs on a closing screen.
        if (!activity.isFinishing()) {
            RewardsListActivity.saveRewards(activity);
        }
    }

    @Override
    public void onError(ApiError error) {
        if (!activity.isFinishing()) {
            RewardsListActivity.showError(activity, error);
        }
    }
}
