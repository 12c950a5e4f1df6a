/*
 * Picks its action on success by whether a session was given: the general constructor sets one,
 * and the rewards constructor passes null. Errors are only logged.
 */
package unnamed;

import com.brabelio.activities.RewardsListActivity;
import com.brabelio.activities.base.BaseBrabelioActivity;

/**
 * The answer of a session details request. On a screen with a session: its settings are applied
 * again. On the rewards screen (which asked for the rewards anew): the session takes the
 * account's cards of the answer and the screen lists them.
 */
public final class SessionDetailsCallback implements ApiCallback<String> {
    private final BaseBrabelioActivity activity;
    private final LegacySession session;

    public SessionDetailsCallback(BaseBrabelioActivity activity, LegacySession session) {
        this.activity = activity;
        this.session = session;
    }

    public SessionDetailsCallback(RewardsListActivity activity) {
        this(activity, null);
    }

    @Override
    public void onSuccess(String result) {
        // The rewards constructor passes a null session, so its callbacks take the rewards branch
        // and cast the activity back to RewardsListActivity.
        if (session != null) {
            activity.applySessionSettings(session);
        } else if (!activity.isFinishing()) {
            activity.getSessionProvider().getSession(activity).setRewards(RewardCardManager.rewardsOf(result));
            RewardsListActivity.reloadRewards((RewardsListActivity) activity);
        }
    }

    @Override
    public void onError(ApiError error) {
        // Only the error's code is logged; the screen is not told.
        Logger.warn("SessionDetailsCallback", "Session details failed: " + error.getErrorInfo().getCode());
    }
}
