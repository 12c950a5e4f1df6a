package unnamed

import android.app.Activity

/**
 * Hears the course of a sign-in (AuthenticationHelper, the sign-in screen and its view model):
 * it is loading, it succeeded, it failed with a message, the dialog was hidden or dismissed, a
 * retry is asked for (a pending password update), it finished. The screen versions name the same
 * steps onSignInStarted, onSignedIn, onSignInError and onSignInFinished. Each step is optional
 * for a listener. getActivity is the screen the sign-in runs on (a sign-in screen that is its own
 * listener answers itself).
 */
interface SignInListener {
    fun onLoading() {}

    fun onSuccess() {}

    fun onError(message: String) {}

    fun onHide() {}

    fun onRetry() {}

    fun onFinish() {}

    fun onDismiss() {}

    fun onSignInStarted() {}

    fun onSignedIn() {}

    fun onSignInError(message: String) {}

    fun onSignInFinished() {}

    fun getActivity(): Activity?
}
