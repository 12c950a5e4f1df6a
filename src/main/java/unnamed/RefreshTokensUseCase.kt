/*
 * Runs a suspending block, first resuming the session from cache and re-extracting ID token values
 * when the refresh feature flag is on and the token check says a refresh is needed. Either way the
 * block's own result is returned.
 */
package unnamed

import javax.inject.Inject

class RefreshTokensUseCase @Inject constructor(
    private val resumeSession: ResumeSessionUseCase,
    private val extractIdTokenValues: ExtractIdTokenValues,
    private val featureFlags: FeatureFlags,
    private val shouldRefreshToken: ShouldRefreshToken
) {

    suspend fun <T> usingScope(
        refreshThresholdSeconds: Long = 0,
        scope: suspend () -> T
    ): T {
        // The check runs and is logged even when the flag is off.
        val needsRefresh = shouldRefreshToken.check(refreshThresholdSeconds)

        AppLogger.logger().verbose(LOG_TAG, "Token Needs Refresh: $needsRefresh")

        // If resuming or extraction throws, the block is never run.
        return if (featureFlags.isRefreshEnabled() && needsRefresh) {
            resumeSession(useCache = true)
            extractIdTokenValues()
            AppLogger.logger().verbose(LOG_TAG, "Tokens Refreshed")
            scope()
        } else {
            scope()
        }
    }

    private companion object {
        const val LOG_TAG = "AuthUseCasesLog+Cognito"
    }
}
