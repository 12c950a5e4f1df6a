/*
 * Handles the answer to linking the partner account. It always closes the loading dialog, then
 * reloads the page's rewards on success or shows the error on failure.
 */
package unnamed;

import com.brabelio.activities.RewardsListActivity;

/** The partner account was linked (or not): the loading dialog closes and the cards load again, or the error shows. */
public final class RewardSaveCallback implements ApiCallback<String> {
    private final RewardsListActivity activity;
    private final LoadingDialog loadingDialog;

    public RewardSaveCallback(RewardsListActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(String xml) {
        // The dialog is dismissed before the finishing check, so it closes even while the page is
        // closing.
        loadingDialog.dismiss();
        if (!activity.isFinishing()) {
            RewardsListActivity.reloadRewards(activity);
        }
    }

    @Override
    public void onError(ApiError error) {
        loadingDialog.dismiss();
        if (!activity.isFinishing()) {
            RewardsListActivity.showError(activity, error);
        }
    }
}
