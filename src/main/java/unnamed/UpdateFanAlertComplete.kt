/*
 * Remembers in memory which movie ids have finished the fan alert sign-up, guarding the set with
 * its own lock.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/** Records the movies whose fan alert sign-up the user completed, and closes the form on it. */
@Singleton
class UpdateFanAlertComplete @Inject constructor(private val fanAlertEvents: FanAlertEvents) {
    private val completed = mutableSetOf<String>()

    fun markComplete(movieId: String) {
        synchronized(completed) { completed.add(movieId) }
        // Runs on every call, even for an id already recorded.
        fanAlertEvents.setFormShowing(false)
    }

    fun isComplete(movieId: String): Boolean = synchronized(completed) { movieId in completed }
}
