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

    override fun onError(message: String) = logoutFlow()

    override fun onRetry() = signInFlow()

    // The flows answer on the screen that started the silent sign-in; no screen is closed for it.
    override fun getActivity(): Activity? = null
}
