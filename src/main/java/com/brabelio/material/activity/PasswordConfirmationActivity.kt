/*
 * launchForResult sends the Mode's name and an optional source page as string extras. The mode
 * string comes back unchanged in the result, so the caller knows what to open. The button checks
 * for an empty password itself, and anything else goes to the view model's authorizeUser.
 * authState then drives the button's progress and the outcome. On success the screen may first
 * offer the fingerprint dialog. Either way onFingerprintAuthChoice sets RESULT_OK and finishes.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brabelio.R
import com.brabelio.material.dialog.FingerprintAuthReqDialog
import com.brabelio.material.viewmodel.PasswordConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityPasswordConfirmationBinding
import unnamed.AuthUiState
import unnamed.FingerprintAuthSettings
import unnamed.NavigationHelper

/**
 * Asks the signed-in user for the password again before a protected screen (settings, the saved
 * card, rewards, refunds). The right password hands RESULT_OK to the screen that asked, which then
 * opens what it guards; a wrong or empty one is told under the field.
 */
@AndroidEntryPoint
class PasswordConfirmationActivity : Hilt_PasswordConfirmationActivity() {

    /** What the confirmation guards; the screen that asked opens it on RESULT_OK. */
    enum class Mode {
        /**
         * Only the constant's name crosses the intent, so renaming a constant changes the string
         * the caller gets back.
         */
        MODE_SETTINGS,
        MODE_CREDIT,
        MODE_REWARDS,
        MODE_REFUND_HISTORY,
        MODE_REFUNDS
    }

    override fun getAnalyticsScreenName(): String = "PasswordConfirmationActivity"

    private lateinit var binding: ActivityPasswordConfirmationBinding
    private lateinit var viewModel: PasswordConfirmationViewModel
    /**
     * Stays null when the extra is missing or names no SourcePage.
     */
    private var sourcePage: NavigationHelper.SourcePage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // firstOrNull on the names, unlike valueOf, turns an unknown name into null instead of
        // throwing.
        sourcePage = intent.getStringExtra(KEY_SOURCE_PAGE)?.let { name ->
            NavigationHelper.SourcePage.values().firstOrNull { it.name == name }
        }

        viewModel = ViewModelProvider(this)[PasswordConfirmationViewModel::class.java]
        // Every state other than Loading hides the button's progress, so a failed request leaves
        // the button usable again.
        viewModel.authState.observe(this) { state ->
            when (state) {
                is AuthUiState.Loading -> binding.confirmButton.showProgress()
                is AuthUiState.Success -> {
                    binding.confirmButton.hideProgress()
                    // The fingerprint offer answers through onFingerprintAuthChoice, until the
                    // user asks not to be asked again; a device without a sensor or without an
                    // enrolled fingerprint is not offered it.
                    val authSettings = FingerprintAuthSettings(this)
                    if (authSettings.shouldAskForFingerprint() && canUseFingerprint()) {
                        FingerprintAuthReqDialog().showDialog(supportFragmentManager, authSettings)
                    } else {
                        // Without the offer the result is set at once, as if the user had
                        // declined.
                        onFingerprintAuthChoice(false)
                    }
                }
                is AuthUiState.Invalid -> {
                    binding.confirmButton.hideProgress()
                    showError(getString(R.string.password_confirmation_wrong))
                }
                else -> binding.confirmButton.hideProgress()
            }
        }
        // Runs once per creation, before any password is sent.
        viewModel.validateCustomerName()

        binding.confirmButton.setClickListener {
            // A missing text is treated as an empty string.
            val password = binding.passwordInput.text?.toString().orEmpty()
            // An empty password never reaches the view model; a password of spaces is not empty
            // and is sent.
            if (password.isEmpty()) {
                showError(getString(R.string.password_confirmation_empty))
            } else {
                // Clears an earlier error before the new attempt, so only a fresh Invalid state
                // shows one again.
                binding.passwordLayout.isErrorEnabled = false
                viewModel.authorizeUser(password, sourcePage)
            }
        }
    }

    /**
     * FingerprintManager is deprecated on newer platforms; a missing service or no enrolled
     * fingerprint gives false.
     */
    @Suppress("DEPRECATION")
    private fun canUseFingerprint(): Boolean =
        getSystemService(FingerprintManager::class.java)?.let { it.isHardwareDetected && it.hasEnrolledFingerprints() } == true

    private fun showError(message: String) {
        binding.passwordLayout.isErrorEnabled = true
        binding.passwordLayout.error = message
        // Focus returns to the field so the user can retype straight away.
        binding.passwordInput.requestFocus()
    }

    /** The user's answer to the offer to confirm with a fingerprint from now on; the check is done either way. */
    fun onFingerprintAuthChoice(enabled: Boolean) {
        // The choice is not read here; the result only echoes the mode string the screen was
        // started with, or null if there was none.
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_MODE, intent.getStringExtra(KEY_MODE)))
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving by up sets no result, so the caller gets RESULT_CANCELED and opens nothing.
        finish()
        return true
    }

    companion object {
        const val KEY_MODE = "password_confirmation_mode"
        const val KEY_SOURCE_PAGE = "SOURCE_PAGE"

        @JvmStatic
        fun launchForResult(currentPage: Activity, requestCode: Int, mode: Mode, sourcePage: NavigationHelper.SourcePage?) {
            val intent = Intent(currentPage, PasswordConfirmationActivity::class.java)
            intent.putExtra(KEY_MODE, mode.name)
            // Without a source page no extra is added, and onCreate reads it back as null.
            sourcePage?.let { intent.putExtra(KEY_SOURCE_PAGE, it.name) }
            // The caller's requestCode comes back with the result next to the echoed mode.
            currentPage.startActivityForResult(intent, requestCode)
        }
    }
}
