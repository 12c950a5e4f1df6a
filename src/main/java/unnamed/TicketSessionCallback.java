/*
 * Turns the outcome of the tracking request into one of two activity calls. A transport error, a
 * null body or a body containing "<error" leads to onSessionError. Anything else leads to
 * onSessionEvent, carrying the account's stored location.
 */
package unnamed;

import com.brabelio.activities.VPRTicketActivity;

import java.util.Collections;

/**
 * The answer to the older VPR ticket's session request (the vprtracking operation): saved, the
 * screen gets a session event with the user's location now (to measure the distance to the
 * theater again); an error answer or no answer is a session error.
 */
public final class TicketSessionCallback implements ApiCallback<String> {
    private final VPRTicketActivity activity;

    public TicketSessionCallback(VPRTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        if (result == null || result.contains("<error")) {
            activity.onSessionError();
            return;
        }
        FavoritesData location = activity.getAccountManager().getCookie();
        // The location is wrapped in a one-element, immutable list.
        activity.onSessionEvent(new LocationSessionEvent(Collections.singletonList(location), false));
    }

    @Override
    public void onError(ApiError error) {
        activity.onSessionError();
    }
}
