/*
 * Compares the token expiry given by the Amplify wrapper with the app clock, both in milliseconds.
 */
package unnamed

import javax.inject.Inject

/**
 * Whether the signed-in session's id token should be refreshed before a call: it expires within
 * the given number of seconds (0: it has expired). No session needs no refresh.
 */
class ShouldRefreshToken @Inject constructor(private val wrapper: AmplifyWrapper) {
    fun check(refreshThresholdSeconds: Long): Boolean {
        if (!wrapper.isSignedIn()) {
            return false
        }
        val now = AppSettings.getInstance().currentTimeMillis()
        // The threshold is scaled to milliseconds. For example, now 1,000,000 with threshold 60
        // and expiry 1,050,000 gives 1,060,000 ≥ 1,050,000, so the answer is true.
        return now + refreshThresholdSeconds * 1000 >= wrapper.getTokenExpiresAt()
    }
}
