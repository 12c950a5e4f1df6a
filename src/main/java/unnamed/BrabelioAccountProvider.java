/*
 * Bridges a LegacySession and the backend for the app's own account. Sign-in checks an e-mail and
 * password when both are set and otherwise refreshes the session. Refresh needs a session token.
 * Both paths answer through Answer.
 */
package unnamed;

import android.content.Context;

/**
 * The app's own account of a session of the older screens (SocialNetwork.Brabelio): it is
 * connected once the session knows its user, signing in and refreshing ask the backend for the
 * customer behind the session's token (the FRDI customerlookup).
 */
public class BrabelioAccountProvider implements SocialAuthHandler {
    private final LegacySession session;

    public BrabelioAccountProvider(LegacySession session) {
        this.session = session;
    }

    // signing in with an e-mail and password (the purchase page's account)
    private String username;
    /**
     * Set by the purchase page before signIn and read only there.
     */
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean isConnected(Context context, ApiClient apiClient) {
        // Connected only when the session has a user id that is not blank; the context and client
        // are not used.
        return !StringUtils.isBlank(session.getUserId());
    }

    @Override
    public void signIn(Context context, InboxManager accountManager, ApiClient apiClient, AuthCallback callback) {
        // Both values must be non-blank; with only one set, sign-in falls back to refreshing the
        // session.
        if (!StringUtils.isBlank(username) && !StringUtils.isBlank(password)) {
            // with credentials given, the backend checks them (the customer lookup by e-mail and password)
            apiClient.createCredentialsRequest(username, password).executeAsync(new Answer(callback));
            return;
        }
        apiClient.createRefreshRequest(session, context).executeAsync(new Answer(callback));
    }

    @Override
    public void refresh(Context context, InboxManager accountManager, AuthCallback callback) {
        // Without a token there is nothing to refresh, and the callback is never called.
        if (StringUtils.isBlank(session.getSessionToken())) {
            return;
        }
        // refresh is given no client, so it builds its own from the context.
        new ApiClient(context).createRefreshRequest(session, context).executeAsync(new Answer(callback));
    }

    /** Hands the backend's answer on to the caller's callback, when there is one. */
    private static final class Answer implements ApiCallback<String> {
        private final AuthCallback callback;

        Answer(AuthCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String result) {
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onError(ApiError error) {
            if (callback != null) {
                // Only the error's message reaches the caller.
                callback.onError(error.getErrorInfo().getMessage());
            }
        }
    }
}
