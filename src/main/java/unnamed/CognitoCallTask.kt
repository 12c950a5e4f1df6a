/*
 * Builds a new RequestConfig on each call from the configured timeout list, so a settings change
 * applies to the next call.
 */
package unnamed

import javax.inject.Inject

/**
 * Gives the FRDI service its configuration for the calls of a signed-in session when the
 * "cognitoConfigEnabled" flag is on: the settings' timeouts with their retries, and the app's
 * certificate pinning fetched through the pinning service, with no unpinned retry (a session's
 * token is never sent over an unpinned connection).
 */
class CognitoCallTask @Inject constructor(
    private val values: ValueConfigs,
    private val certPinningServiceProvider: CertPinningServiceProvider,
) {
    fun fetchConfig(): RequestConfig {
        // The first timeout is for the first attempt and the rest are retries: [10, 20, 30] gives
        // 10, then retries at 20 and 30. The list needs at least one value, because first() throws
        // on an empty list.
        val timeouts = RequestConfig.timeoutsOf(values)
        return RequestConfig(
            timeout = timeouts.first(),
            retryTimeouts = timeouts.drop(1),
            certPinningService = certPinningServiceProvider,
            allowUnpinnedRetry = false,
        )
    }
}
