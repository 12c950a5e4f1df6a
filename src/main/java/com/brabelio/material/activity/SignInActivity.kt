package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.brabelio.R
import com.brabelio.domain.viewmodels.SignInViewModel
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivitySignInBinding
import unnamed.NavigationHelper
import unnamed.PurchaseSyncSettings
import unnamed.SignInListener
import unnamed.SignInView
import unnamed.isValidEmail
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Sign in with e-mail and password. The header tells why the user is asked (a movie, a theater,
 * the checkout); a wrong e-mail or password shows the message the sign-in gives under the fields.
 * Signed in, the screen hands RESULT_OK to the screen that asked and closes when it was opened to.
 */
@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity(), SignInView {

    override fun getAnalyticsScreenName(): String = "SignInActivity"

    /** The screen the sign-in runs on (the base's activity and the sign-in listener's): this one. */
    override fun getActivity(): BaseMaterialActivity = this

    private lateinit var binding: ActivitySignInBinding
    private lateinit var viewModel: SignInViewModel
    private var sourcePage: NavigationHelper.SourcePage? = null
    private var finishOnSuccess = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sourcePage = intent.getStringExtra(KEY_SOURCE_PAGE)?.let { name ->
            NavigationHelper.SourcePage.values().firstOrNull { it.name == name }
        }
        finishOnSuccess = intent.getBooleanExtra(KEY_FINISH_ON_SUCCESS, true)

        viewModel = ViewModelProvider(this)[SignInViewModel::class.java]
        viewModel.initialize(this, PurchaseSyncSettings(), intent, signInListener)

        binding.signInButton.setClickListener {
            binding.errorText.visibility = View.GONE
            showMissingFields()
            viewModel.trackSignInClick()
            viewModel.signIn(
                binding.emailInput.text?.toString().orEmpty().trim(),
                binding.passwordInput.text?.toString().orEmpty(),
                sourcePage
            )
        }
        // As the fields are filled, their messages go and the button comes back (the view model
        // turns it off while the password is empty)
        binding.emailInput.doAfterTextChanged { onFieldChanged(binding.emailInput, binding.emailLayout) }
        binding.passwordInput.doAfterTextChanged { onFieldChanged(binding.passwordInput, binding.passwordLayout) }
        binding.joinButton.setOnClickListener { viewModel.startJoin(sourcePage) }
        binding.helpButton.setOnClickListener { viewModel.openUrls() }
        binding.dismissButton.setOnClickListener { finish() }
    }

    /** Tells under each field what is missing: a valid e-mail address, the password. */
    private fun showMissingFields() {
        val email = binding.emailInput.text?.toString().orEmpty().trim()
        val password = binding.passwordInput.text?.toString().orEmpty()
        toggleFieldError(password.isEmpty(), getString(R.string.common_enter_password), binding.passwordInput, binding.passwordLayout)
        toggleFieldError(!email.isValidEmail(), getString(R.string.auth_error_invalid_email), binding.emailInput, binding.emailLayout)
    }

    private fun onFieldChanged(field: TextInputEditText, layout: TextInputLayout) {
        if (!field.text.isNullOrEmpty()) toggleFieldError(false, "", field, layout)
        setSubmitEnabled(!binding.passwordInput.text.isNullOrEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    // SignInView: what the sign-in shows on this screen.

    override fun showBanner() {
        binding.header.setText(R.string.sign_in_header_banner)
    }

    override fun showMovieHeader(movie: Movie) {
        binding.header.text = getString(R.string.sign_in_header_movie, movie.title)
    }

    override fun showTheaterSelected(theater: Theater) {
        binding.header.text = getString(R.string.sign_in_header_theater, theater.name)
    }

    override fun showSpinner() {
        binding.signInButton.showProgress()
    }

    override fun showJoinScreen() {
        binding.header.setText(R.string.sign_in_header_join)
    }

    override fun showForgotPassword() {
        binding.header.setText(R.string.sign_in_header_forgot_password)
    }

    override fun showDismiss() {
        binding.dismissButton.visibility = View.VISIBLE
    }

    override fun showPopup() {
        binding.header.setText(R.string.sign_in_header_popup)
    }

    override fun showSignInPrompt() {
        binding.header.setText(R.string.sign_in_header_prompt)
    }

    override fun showProgress() {
        binding.signInButton.showProgress()
    }

    override fun hideProgress() {
        binding.signInButton.hideProgress()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.signInButton.isEnabled = enabled
    }

    override fun showSignedInState() {
        binding.signInButton.hideProgress()
        binding.header.setText(R.string.sign_in_signed_in)
        setResult(Activity.RESULT_OK)
        if (finishOnSuccess) {
            finish()
        }
    }

    // SignInListener: the course of a sign-in. A member object, as the base's getActivity()
    // (final, non-null) can't also be the listener's.
    private val signInListener = object : SignInListener {
        override fun getActivity(): BaseMaterialActivity = this@SignInActivity

        override fun onSignInStarted() {
            binding.errorText.visibility = View.GONE
        }

        override fun onSignedIn() {
            binding.errorText.visibility = View.GONE
        }

        override fun onSignInFinished() {
            binding.signInButton.hideProgress()
        }

        override fun onSignInError(message: String) {
            binding.errorText.text = message
            binding.errorText.visibility = View.VISIBLE
        }

        // AuthenticationHelper asks for a retry when the account's password must be updated (its
        // password breaks the rules): signed in, the next screen's ActivityBehavior opens the
        // update (SessionConfig.passwordUpdateRequired).
        override fun onRetry() {
            sessionConfig.isPasswordUpdateRequired = true
            showSignedInState()
        }

        // AuthenticationHelper (the legacy sign-in the view model hands over to) tells a failure
        // by this name: the screen shows its message as any sign-in error.
        override fun onError(message: String) {
            onSignInError(message)
            onSignInFinished()
        }
    }

    companion object {
        const val KEY_HEADER = "HEADER"
        const val KEY_FINISH_ON_SUCCESS = "FINISH_ON_SUCCESS"
        const val KEY_SOURCE_PAGE = "SOURCE_PAGE"

        /**
         * Opens sign in for a result under requestCode. resultType picks the header (the
         * "HEADER" extra the sign-in reads); with replaceStack the screen starts a new task.
         */
        @JvmStatic
        fun launchForResult(
            currentPage: Activity, requestCode: Int, resultType: Int, finishOnSuccess: Boolean,
            sourcePage: NavigationHelper.SourcePage?, replaceStack: Boolean = false
        ) {
            val intent = Intent(currentPage, SignInActivity::class.java)
            intent.putExtra(KEY_HEADER, resultType)
            intent.putExtra(KEY_FINISH_ON_SUCCESS, finishOnSuccess)
            sourcePage?.let { intent.putExtra(KEY_SOURCE_PAGE, it.name) }
            if (replaceStack) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                currentPage.startActivity(intent)
            } else {
                currentPage.startActivityForResult(intent, requestCode)
            }
        }
    }
}
