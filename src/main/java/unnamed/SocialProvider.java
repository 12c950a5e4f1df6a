/*
 * Implemented per network and reached through a session's getProvider. SignInPresenter checks
 * isConnected before signIn, and SocialAuthHandler adds other names for both.
 */
package unnamed;

import android.content.Context;

/**
 * A sign-in account of the session (the app's own or a social network's): whether it is
 * connected, signing in with it and refreshing it.
 */
public interface SocialProvider {
    boolean isConnected(Context context, ApiClient apiClient);

    void signIn(Context context, InboxManager accountManager, ApiClient apiClient, AuthCallback callback);

    /** Renews the account's sign-in; callback may be null. */
    void refresh(Context context, InboxManager accountManager, AuthCallback callback);
}
