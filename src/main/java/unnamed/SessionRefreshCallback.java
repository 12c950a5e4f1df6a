/*
 * A callback that ignores the returned String. On success it carries on the setup of the session
 * captured at construction; on failure it only logs.
 */
package unnamed;

import com.brabelio.activities.base.BaseBrabelioActivity;

/**
 * The refresh of a session that had a token but no user: once answered the screen goes on as
 * for a complete session (session action, account data, settings).
 */
public final class SessionRefreshCallback implements ApiCallback<String> {
    private final BaseBrabelioActivity activity;
    private final LegacySession session;

    public SessionRefreshCallback(BaseBrabelioActivity activity, LegacySession session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void onSuccess(String result) {
        // The order matters: the session action runs first, then the session data loads with the
        // flag true, then the settings are applied. All three use the same held session.
        BaseBrabelioActivity.accessRequestSessionAction(activity, session);
        activity.loadSessionData(session, true);
        activity.applySessionSettings(session);
    }

    @Override
    public void onError(ApiError error) {
        // On failure none of the three steps runs, so the screen keeps whatever state it had.
        Logger.warn("SessionRefreshCallback", "Session refresh failed: " + error.getErrorInfo().getCode());
    }
}
