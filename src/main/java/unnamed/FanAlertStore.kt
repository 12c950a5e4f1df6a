/*
 * Passes the movieId, null included, straight to SharedPrefsManager.isFanAlert.
 */
package unnamed

/** The fan alerts the user has set, as the app's preferences record them by movie. */
class FanAlertStore(private val sharedPrefsManager: SharedPrefsManager) {
    fun hasFanAlert(movieId: String?): Boolean = sharedPrefsManager.isFanAlert(movieId)
}
