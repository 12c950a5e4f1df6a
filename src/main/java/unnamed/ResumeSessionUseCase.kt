/*
 * Checks for a sign-in, then fetches the token, then sets both customer values from that one
 * token, suspending while the fetch runs. The default, useCache false, forces a refresh, so a
 * caller must pass true to accept the held token.
 */
package unnamed

import javax.inject.Inject

/**
 * Resumes the signed-in session of the hosted sign-in service: true when there is one, and its
 * id token is then the customer's session token and guid. With useCache the service's held token is taken
 * (renewed only when it has expired); without, a fresh one is fetched.
 */
class ResumeSessionUseCase @Inject constructor(
    private val wrapper: AmplifyWrapper,
    private val customerController: CustomerController,
) {
    suspend operator fun invoke(useCache: Boolean = false): Boolean {
        // When no one is signed in, nothing is saved, and any token and guid the customer had
        // before are left as they were.
        if (!wrapper.isSignedIn()) {
            AppLogger.logger().info(LOG_TAG, "No signed in session to resume")
            return false
        }
        val token = wrapper.fetchIdToken(forceRefresh = !useCache)
        customerController.saveToken(token)
        // The id token is the backend's token for the account, so it is also the customer's guid
        // (the account user id the sign-in's syncs send), as the legacy sign-in keeps the token
        // its credential check handed out
        customerController.setGuid(token)
        return true
    }

    private companion object {
        const val LOG_TAG = "AuthUseCasesLog+Cognito"
    }
}
