/*
 * Process-wide state held in a singleton object. The two flags are volatile, so a write on one
 * thread is seen by the others, and interactionTime is read from ApplicationSettings on every
 * access.
 */
package unnamed

/**
 * What the app keeps about the visit while the process lives: the affiliate that a deep link
 * brought the user from (sent with a ticket purchase), whether the user asked to leave the app
 * (screens that resume then close), and the time of the user's last interaction, which the
 * session checks keep in ApplicationSettings.
 */
object ReservationSession {
    @Volatile
    var affiliateId: String? = null

    @Volatile
    var isExitRequested: Boolean = false

    val interactionTime: Long
        get() = ApplicationSettings.getLastInteractionTime()
}
