/*
 * Passes a movie's fan-alert flag straight to SharedPrefsManager, keyed by the movie id, with no
 * checks of its own.
 */
package unnamed

import javax.inject.Inject

/** Marks, in the app's preferences, whether the user has a fan alert for a movie. */
class SaveMovieFanAlertUseCase @Inject constructor(private val sharedPrefsManager: SharedPrefsManager) {
    fun save(movieId: String, isFanAlert: Boolean) {
        sharedPrefsManager.setFanAlert(movieId, isFanAlert)
    }
}
