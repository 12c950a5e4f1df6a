package unnamed

/**
 * A sign-in listener of the hosted sign-in flow (AuthCoordinator): besides the steps of
 * SignInListener it hears that the flow started, was cancelled, failed without a message, timed
 * out, or has a message to show. Each step is optional for a listener.
 */
interface AuthListener : SignInListener {
    fun onStart() {}

    fun onCancel() {}

    fun onFailure() {}

    fun onMessage(message: String?) {}

    fun onTimeout() {}
}
