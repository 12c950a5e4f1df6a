/*
 * Reports how a sign-in ends: success, or an error with its message.
 */
package unnamed;

/** The outcome of a sign-in or a refresh of the sign-in. */
public interface AuthCallback {
    void onSuccess();

    void onError(String errorMessage);
}
