/*
 * Reads the stored time and the clock again on every call, so no result is kept between calls.
 */
package unnamed

/**
 * Tells whether a signed-in customer's session has gone stale: more than the configured
 * logged-in timeout (ValueConfigs.loggedInTimeoutMillis) has passed since the last interaction
 * recorded while signed in (SharedPrefsManager.lastLoggedInInteractionTime). A customer with no
 * recorded interaction is not timed out. Callers hold it as `isLoginTimedOut` and ask
 * [isTimedOut] (or call it).
 */
class LoginTimeoutChecker(
    private val sharedPrefsManager: SharedPrefsManager,
    private val values: ValueConfigs
) {

    fun isTimedOut(): Boolean {
        val last = sharedPrefsManager.lastLoggedInInteractionTime
        if (last <= 0L) return false
        // The comparison is strict. Example: with a 30-minute timeout, exactly 30 minutes after
        // the last interaction is not yet timed out, and one millisecond more is.
        return AppSettings.getInstance().currentTimeMillis() - last > values.loggedInTimeoutMillis
    }

    operator fun invoke(): Boolean = isTimedOut()
}
