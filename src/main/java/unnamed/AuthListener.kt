/*
 * Extends SignInListener with the hosted flow's extra steps, each given an empty default so a
 * listener overrides only the ones it needs.
 */
package unnamed

import android.app.Activity

/**
 * A sign-in listener of the hosted sign-in flow (AuthCoordinator): besides the steps of
 * SignInListener it hears that the flow started, was cancelled, failed without a message, timed
 * out, or has a message to show. Each step is optional for a listener, and a flow's listener has
 * no screen of its own unless it names one. A failure without a message is the listener's
 * onError with an empty message, unless the listener hears onFailure itself.
 */
interface AuthListener : SignInListener {
    fun onStart() {}

    fun onCancel() {}

    /**
     * Overriding onError alone is enough to see both kinds of failure, because this forwards there
     * with an empty message.
     */
    fun onFailure() = onError("")

    fun onMessage(message: String?) {}

    fun onTimeout() {}

    override fun getActivity(): Activity? = null
}
