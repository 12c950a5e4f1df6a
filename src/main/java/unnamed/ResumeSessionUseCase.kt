package unnamed

import javax.inject.Inject

/**
 * Resumes the signed-in session of the hosted sign-in service: true when there is one, and its
 * id token is then the customer's session token. With useCache the service's held token is taken
 * (renewed only when it has expired); without, a fresh one is fetched.
 */
class ResumeSessionUseCase @Inject constructor(
    private val wrapper: AmplifyWrapper,
    private val customerController: CustomerController,
) {
    suspend operator fun invoke(useCache: Boolean = false): Boolean {
        if (!wrapper.isSignedIn()) {
            AppLogger.logger().info(LOG_TAG, "No signed in session to resume")
            return false
        }
        customerController.saveToken(wrapper.fetchIdToken(forceRefresh = !useCache))
        return true
    }

    private companion object {
        const val LOG_TAG = "AuthUseCasesLog+Cognito"
    }
}
