/*
 * On success it reads the session's current rewards and saves them, passing the result to
 * RewardListSaveCallback. On error it only logs the message under SocialAuthCallback.
 */
package unnamed;

import com.brabelio.activities.RewardsListActivity;

/** Signed in again to save the changed reward cards: they are saved now; a failure is shown. */
public final class SocialAuthCallback implements AuthCallback {
    private final RewardsListActivity activity;

    public SocialAuthCallback(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        LegacySession session = activity.getSessionProvider().getSession(activity);
        // The session is fetched again after the sign-in rather than held from before.
        activity.requestFactory.saveRewards(session, session.getRewards()).execute(new RewardListSaveCallback(activity));
    }

    @Override
    public void onError(String errorMessage) {
        Logger.warn("SocialAuthCallback", "Rewards not saved: " + errorMessage);
    }
}
