// Stands in for the Facebook SDK's signed-in user as the session's Facebook account (the Facebook
// login SDK and its service are not rebuilt; Maven Central serves no class of this name): it holds
// the profile it was made with. Signing in or refreshing succeeds only for an account that holds a
// profile (nothing is asked of Facebook); an empty one can't sign in.
package unnamed;

import android.content.Context;

public class FacebookAccount implements SocialProvider {
    static final String UNAVAILABLE = "Facebook sign-in is not available.";

    private final String firstName;
    private final String lastName;
    private final String email;
    private final String imageUrl;

    /** An account with no Facebook user signed in. */
    public FacebookAccount() {
        this(null, null, null, null);
    }

    public FacebookAccount(String firstName, String lastName, String email, String imageUrl) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.imageUrl = imageUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    /** The user's profile picture. */
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean isConnected(Context context, ApiClient apiClient) {
        return email != null && !email.trim().isEmpty();
    }

    @Override
    public void signIn(Context context, InboxManager accountManager, ApiClient apiClient, AuthCallback callback) {
        answer(callback);
    }

    @Override
    public void refresh(Context context, InboxManager accountManager, AuthCallback callback) {
        if (callback != null) {
            answer(callback);
        }
    }

    private void answer(AuthCallback callback) {
        if (isConnected(null, null)) {
            callback.onSuccess();
        } else {
            callback.onError(UNAVAILABLE);
        }
    }
}
