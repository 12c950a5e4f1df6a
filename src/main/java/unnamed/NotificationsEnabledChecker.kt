/*
 * A single-method interface, so a Kotlin lambda can implement it directly.
 */
package unnamed

/** Answers whether the user lets the app show notifications, at the time it is asked. */
fun interface NotificationsEnabledChecker {
    fun isEnabled(): Boolean
}
