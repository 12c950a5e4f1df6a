/*
 * Holds the screen and its callbacks between attach() and release(), and reports every device
 * check and sensor event through those callbacks. Turning the switch on runs toggleBiometric, then
 * listen, then the authentication callbacks. reset() and release() stop the sensor, and
 * onCleared() releases everything when the view model goes.
 */
package unnamed

import android.app.Activity
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.brabelio.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The biometric sign-in setting (BiometricSettingActivity): whether the app may confirm the
 * password with a fingerprint, kept in FingerprintAuthSettings. Turning it on checks the device
 * first, as the account screens' fingerprint checks do: without a sensor or without an enrolled
 * fingerprint the check ends with that error; otherwise the sensor listens while the screen shows
 * its fingerprint dialog, and a recognised fingerprint turns the setting on. Turning it off clears
 * it at once.
 */
@HiltViewModel
@Suppress("DEPRECATION")
class BiometricViewModel @Inject constructor(private val settings: FingerprintAuthSettings) : ViewModel() {

    /**
     * Set by attach() and cleared by release(); reportError shows nothing while it is null.
     */
    private var activity: Activity? = null
    private var callbacks: BiometricCallbacks? = null
    /**
     * Not null only while the sensor is listening; reset() uses it to stop that listening.
     */
    private var cancellation: CancellationSignal? = null

    /**
     * Must come before toggleBiometric, since every report goes through callbacks?. and is
     * silently dropped while none are attached.
     */
    fun attach(activity: Activity, callbacks: BiometricCallbacks) {
        this.activity = activity
        this.callbacks = callbacks
    }

    fun isBiometricEnabled(): Boolean = settings.isBiometricEnabled()

    fun setBiometricEnabled(enabled: Boolean) = settings.setBiometricEnabled(enabled)

    /**
     * Turning the switch on only starts the check, and nothing here stores true; storing it is
     * left to whoever hears onFingerprintSuccess, which can call setBiometricEnabled.
     */
    fun toggleBiometric(activity: Activity, isChecked: Boolean) {
        if (!isChecked) {
            // The sensor stops first, so a check still in progress cannot report a success after
            // the setting is cleared.
            reset()
            setBiometricEnabled(false)
            return
        }
        // getSystemService gives null where the device has no fingerprint service, and that case
        // counts as having no hardware.
        val manager = activity.getSystemService(FingerprintManager::class.java)
        when {
            manager == null || !manager.isHardwareDetected ->
                callbacks?.onFingerprintError(FingerprintManager.FINGERPRINT_ERROR_HW_NOT_PRESENT, activity.getString(R.string.biometric_error_no_hardware))
            !manager.hasEnrolledFingerprints() ->
                callbacks?.onFingerprintError(FingerprintManager.FINGERPRINT_ERROR_NO_FINGERPRINTS, activity.getString(R.string.biometric_error_none_enrolled))
            else -> listen(manager)
        }
    }

    private fun listen(manager: FingerprintManager) {
        // Stops any earlier listening before a new one starts; the cancelled request then reports
        // FINGERPRINT_ERROR_CANCELED, which its callback ignores.
        reset()
        callbacks?.showFingerprintDialog()
        val signal = CancellationSignal()
        cancellation = signal
        // A null crypto object asks only whether an enrolled finger matches, with no key bound to
        // the result.
        manager.authenticate(null, signal, 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                // The request is finished, so a later reset() has nothing to cancel.
                cancellation = null
                callbacks?.onFingerprintSuccess()
            }

            override fun onAuthenticationFailed() {
                // A finger that does not match does not end the request, and the sensor keeps
                // listening, so the signal is kept.
                callbacks?.onFingerprintFailure()
            }

            // The help code and its text (for example a partial or dirty read) are dropped; the
            // screen only hears to try again.
            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                callbacks?.onFingerprintRetry()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                // Any error ends the request, so the signal is dropped whichever branch follows.
                cancellation = null
                when (errorCode) {
                    // reset() cancelled the listening itself
                    FingerprintManager.FINGERPRINT_ERROR_CANCELED -> Unit
                    FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED -> callbacks?.onFingerprintCancel()
                    else -> callbacks?.onFingerprintError(errorCode, errString ?: "")
                }
            }
        }, null)
    }

    /** Stops the sensor listening, if it is. */
    fun reset() {
        cancellation?.cancel()
        cancellation = null
    }

    /** Tells the user why the setting could not be turned on, by the fingerprint service's error code. */
    fun reportError(errMsgId: Int) {
        val screen = activity ?: return
        // Both lockout codes share one message, and HW_UNAVAILABLE shares the no-hardware one; any
        // other code, such as a timeout, falls back to fail_fingerprint.
        val message = when (errMsgId) {
            FingerprintManager.FINGERPRINT_ERROR_NO_FINGERPRINTS -> R.string.biometric_error_none_enrolled
            FingerprintManager.FINGERPRINT_ERROR_HW_NOT_PRESENT, FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE -> R.string.biometric_error_no_hardware
            FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT -> R.string.biometric_error_lockout
            else -> R.string.fail_fingerprint
        }
        Toast.makeText(screen, screen.getString(message), Toast.LENGTH_LONG).show()
    }

    /** The screen goes: stop listening and let go of it. */
    fun release() {
        reset()
        activity = null
        callbacks = null
    }

    /**
     * Runs when the screen is gone for good, so the sensor is not left listening and the activity
     * is not kept alive.
     */
    override fun onCleared() {
        release()
    }
}
