/*
 * Reads and writes one preference through SharedPrefsManager; a saved email becomes the value the
 * next getDefaultEmail call returns.
 */
package unnamed

import javax.inject.Inject

/**
 * The email that fan alerts are sent to when the user gives none: the last one used, kept in the
 * app's preferences (under the fan alert email key that SharedPrefsManager.fanAlertEmail reads).
 */
class DefaultFanAlertEmailUseCases @Inject constructor(private val sharedPrefsManager: SharedPrefsManager) {

    fun getDefaultEmail(): String = sharedPrefsManager.fanAlertEmail

    fun saveEmail(email: String) {
        sharedPrefsManager.setFanAlertEmail(email)
    }
}
