/*
 * Lets BiometricViewModel report each step and outcome of a fingerprint check back to its screen
 * without knowing the screen's type.
 */
package unnamed

/**
 * What the biometric setting's check tells its screen (BiometricSettingActivity): the fingerprint
 * was recognised, was not, or the check ended with an error (the fingerprint service's error code
 * and message: no sensor, none enrolled, locked out, ...); the screen shows the fingerprint dialog
 * while the sensor listens, and hears when the service asks the user to try again or the user
 * cancelled on the sensor.
 */
interface BiometricCallbacks {
    fun onFingerprintSuccess()

    fun onFingerprintFailure()

    fun showFingerprintDialog()

    /**
     * errMsgId is a FingerprintManager error code, which BiometricViewModel.reportError turns into
     * a message.
     */
    fun onFingerprintError(errMsgId: Int, errString: CharSequence)

    fun onFingerprintRetry()

    fun onFingerprintCancel()
}
