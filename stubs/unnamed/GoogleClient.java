// Stands in for the Google sign-in SDK's client (not rebuilt): the Google user signed in with it, if
// any, and that user's e-mail. No Google service is asked; a client made with no account has none.
package unnamed;

public class GoogleClient {
    private final GoogleAccount account;
    private final String email;

    public GoogleClient() {
        this(null, null);
    }

    public GoogleClient(GoogleAccount account, String email) {
        this.account = account;
        this.email = email;
    }

    /** The signed-in user's profile, or null. */
    public GoogleAccount getAccount() {
        return account;
    }

    /** The signed-in user's e-mail, or null. */
    public String getEmail() {
        return email;
    }
}
