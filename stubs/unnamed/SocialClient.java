package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Stands in for the Facebook share SDK's client (the write-review screen's first share network),
 * whose service can't be reached here: the app is never authorized to post, so connecting answers
 * that error and the review is not shared.
 */
public class SocialClient {
    /** The error of a post by an app the user has not authorized, as the network words it. */
    public static final String NOT_AUTHORIZED = "OAuthException:(#200) The user has not authorized application";

    /** Whether the app may post for the user (never here). */
    public boolean isConnected() {
        return false;
    }

    /**
     * Asks the network to authorize the app for the permissions (the publishing ones when null);
     * the callback hears the outcome.
     */
    public void connect(Activity activity, ApiClient apiClient, InboxManager accountManager, List<String> permissions,
            AuthCallback callback) {
        callback.onError(NOT_AUTHORIZED);
    }
}
