/*
 * canAuthenticate calls isConnected and authenticate calls signIn with the same arguments, so an
 * implementer writes only SocialProvider's methods.
 */
package unnamed;

import android.content.Context;

/** A session's sign-in account as the rewards page uses it: whether it can sign in, and signing in. */
public interface SocialAuthHandler extends SocialProvider {
    default boolean canAuthenticate(Context context, ApiClient apiClient) {
        return isConnected(context, apiClient);
    }

    default void authenticate(Context context, InboxManager accountManager, ApiClient apiClient, AuthCallback callback) {
        signIn(context, accountManager, apiClient, callback);
    }
}
