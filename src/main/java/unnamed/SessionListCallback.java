/*
 * A callback that ignores the String result. On success it passes the category "Account" and the
 * action "lists loaded" to the activity's static track-event accessor. On failure it only logs.
 */
package unnamed;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** The answer of the request for the account's lists. */
public final class SessionListCallback implements ApiCallback<String> {
    private final BaseBrabelioActivity activity;

    public SessionListCallback(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        BaseBrabelioActivity.accessTrackEvent(activity, "Account", "lists loaded");
    }

    @Override
    public void onError(ApiError error) {
        // The user sees nothing on failure; the warning carries only the code taken from
        // getErrorInfo().
        Logger.warn("SessionListCallback", "Account lists failed: " + error.getErrorInfo().getCode());
    }
}
