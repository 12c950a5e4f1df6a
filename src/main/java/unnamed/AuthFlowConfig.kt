/*
 * Adapts four screen-supplied lambdas to SignInListener, so each callback of a silent sign-in runs
 * one of the screen's flows and nothing else.
 */
package unnamed

import android.app.Activity

/**
 * What a screen does with the answer of a silent sign-in (AuthenticationHelper.startSilentSignIn):
 * signed in (also when the sign-in ends without a separate success, its dialog hidden) runs
 * [authenticatedLoginFlow]; a failure runs [logoutFlow]; a request to sign in again (a password
 * that must be updated) runs [signInFlow]. [createAccountFlow] is the screen's way to the join
 * flow, kept with the others for the screens that offer it.
 */
class AuthFlowConfig(
    val signInFlow: () -> Unit,
    val createAccountFlow: () -> Unit,
    val authenticatedLoginFlow: () -> Unit,
    val logoutFlow: () -> Unit,
) : SignInListener {

    override fun onSuccess() = authenticatedLoginFlow()

    override fun onHide() = authenticatedLoginFlow()

    /**
     * The message is dropped: every error, whatever its text, runs the same logout flow.
     */
    override fun onError(message: String) = logoutFlow()

    /**
     * A retry request starts the full sign-in flow rather than repeating the silent one.
     */
    override fun onRetry() = signInFlow()

    /**
     * A silent sign-in runs on no screen of its own: there is no sign-in screen to hand a result to
     * or close (the helper skips that step for a null activity); the flows above act on the screen.
     */
    override fun getActivity(): Activity? = null
}
