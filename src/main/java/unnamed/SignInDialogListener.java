/*
 * Callback through which the sign-in dialog hands over the entered credentials.
 */
package unnamed;

/** What the older sign-in dialog reports: the e-mail and password the user entered. */
public interface SignInDialogListener {
    void onCredentialsEntered(String email, String password);
}
