/*
 * Keys for SocialProvider lookups; SignInPresenter asks the session for Facebook and Google.
 */
package unnamed;

/** The networks an account can be signed in with: the app's own account, Facebook and Google. */
public enum SocialNetwork {
    Brabelio,
    Facebook,
    Google
}
