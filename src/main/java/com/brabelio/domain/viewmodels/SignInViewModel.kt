/*
 * Drives the sign-in screen: initialize stores the view, options and listener, reads launch extras
 * into those options and picks which header or screen variant the view shows. signIn validates the
 * fields, copies them onto the shared customer and hands them to the auth switch, whose callback
 * informs the listener, updates the view and may move on to the next destination. startJoin and
 * onActivityResult cover the join path by request code. initialize must run before any other
 * method, since the view, options and listener are lateinit and reading them earlier throws.
 */
package com.brabelio.domain.viewmodels

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.R
import com.brabelio.model.core.Movie
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AuthCodeSwitch
import unnamed.AuthenticationHelper
import unnamed.CheckoutSession
import unnamed.CustomerController
import unnamed.BrabelioUrlConfig
import unnamed.LoginTimeoutChecker
import unnamed.NavigationHelper
import unnamed.Navigator
import unnamed.PurchaseSyncSettings
import unnamed.SignInCallback
import unnamed.SignInListener
import unnamed.SignInInfo
import unnamed.SignInView
import unnamed.WelcomeMessage
import unnamed.computeScreenSize
import unnamed.isValidEmail

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val urls: BrabelioUrlConfig,
    private val navHelper: NavigationHelper,
    private val navigator: Navigator,
    private val customerController: CustomerController,
    private val analyticsTracker: AnalyticsTracker,
    private val authHelper: AuthenticationHelper,
    private val authSwitch: AuthCodeSwitch,
    private val showWelcomeMessage: WelcomeMessage,
    private val isLoginTimedOut: LoginTimeoutChecker
) : ViewModel() {

    private lateinit var activityView: SignInView
    /**
     * Taken from the HEADER extra, 0 when absent, and passed on to the join request in startJoin.
     */
    private var headerMode = 0
    private var showToast = false
    private lateinit var authOptions: PurchaseSyncSettings
    private lateinit var signInListener: SignInListener

    /**
     * Prefers the checkout item when it is a Movie, then the selected movie, otherwise an empty
     * Movie, so the header always gets a non-null value.
     */
    private val currentMovieOrEmpty: Movie
        get() = CheckoutSession.currentItem as? Movie ?: CheckoutSession.selectedMovie ?: Movie()

    fun initialize(view: SignInView, options: PurchaseSyncSettings, intent: Intent?, listener: SignInListener) {
        activityView = view
        authOptions = options
        this.signInListener = listener

        // Without an intent the header stays 0 and the options keep whatever the caller set; the
        // TOAST extra feeds both showToast and setLogEvents, each defaulting to true.
        intent?.let {
            headerMode = it.getIntExtra("HEADER", 0)
            showToast = it.getBooleanExtra("TOAST", true)
            authOptions.setRetryOnFailure(it.getBooleanExtra("EMAIL_PREPOPUPLATED", false))
                .setDebugMode(it.getBooleanExtra("CLEAR_USER_ON_FAILURE", true))
                .setLogEvents(it.getBooleanExtra("TOAST", true))
                .setVerbose(it.getBooleanExtra("WAITFORDATA", false))
        }

        // Values with no branch, including the default 0, leave the view unchanged; mode 3 shows
        // nothing when no theater is selected.
        when (headerMode) {
            1 -> activityView.showBanner()
            6 -> activityView.showMovieHeader(currentMovieOrEmpty)
            3 -> CheckoutSession.selectedTheater?.let { activityView.showTheaterSelected(it) }
            4 -> activityView.showSpinner()
            5 -> activityView.showJoinScreen()
            7 -> activityView.showForgotPassword()
            9 -> activityView.showDismiss()
            10 -> activityView.showPopup()
            11 -> activityView.showSignInPrompt()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1234 is the request code startJoin uses; a successful result for either code is passed
        // up unchanged and the screen closes.
        if ((requestCode == 1233 || requestCode == 1234) && resultCode == Activity.RESULT_OK) {
            activityView.activity.apply {
                setResult(resultCode)
                finish()
            }
        }
    }

    fun signIn(customerEmail: String, customerPassword: String, source: NavigationHelper.SourcePage?) {
        if (validateCredentials(customerEmail, customerPassword)) {
            activityView.showProgress()
            // The credentials are stored on the shared customer before the auth call, so they stay
            // set even when it fails.
            customerController.customer.apply {
                email = customerEmail
                this.password = customerPassword
            }
            val (width, height) = activityView.activity.computeScreenSize()
            signInListener.onSignInStarted()
            // shouldWaitForUserData comes from isVerbose, which initialize sets from the
            // WAITFORDATA extra.
            authSwitch.signIn(customerEmail, customerPassword, SignInInfo(shouldWaitForUserData = authOptions.isVerbose), object : SignInCallback {
                override fun onSuccess() {
                    signInListener.onSignedIn()
                    signInListener.onSignInFinished()
                    // isLogEvents comes from the TOAST extra, so the welcome message shows only
                    // when that extra was false.
                    if (!authOptions.isLogEvents) viewModelScope.launch { showWelcomeMessage.show() }
                    activityView.showSignedInState()
                    // Returning RESULT_OK, starting the next destination and finishing happen only
                    // when a host activity is available.
                    if (authOptions.isTrackScreens) {
                        signInListener.getActivity()?.let {
                            it.setResult(Activity.RESULT_OK)
                            navigator.toDestination(customerController, isLoginTimedOut).launchFrom(it)
                            it.finish()
                        }
                    }
                }

                override fun onError(errorMessage: String) {
                    // Only the exact code cognito_error_auth_creds maps to the invalid-credentials
                    // text; any other message maps to the invalid-email text, and an empty string
                    // is sent when no activity is available.
                    val res = signInListener.getActivity()?.getString(if (errorMessage == "cognito_error_auth_creds") R.string.auth_error_invalid_creds else R.string.auth_error_invalid_email)
                    signInListener.onSignInError(res ?: "")
                    signInListener.onSignInFinished()
                    analyticsTracker.trackSignInError(1013)
                }
            }, viewModelScope) {
                authHelper.signIn(authOptions, signInListener, source, true)
            }
        } else activityView.hideProgress()
    }

    fun startJoin(source: NavigationHelper.SourcePage?) {
        navHelper.requireSignIn(activityView.activity, NavigationHelper.SignInMode.JOIN_FIRST, 1234, headerMode, CheckoutSession.currentItem, authOptions.isLogEvents, source)
        activityView.activity.finish()
    }

    /**
     * Check if both email and password are entered correctly.
     *
     * @param username user email address
     * @param password auth password
     *
     * @return true if both fields are valid
     */
    private fun validateCredentials(username: String, password: String): Boolean {
        // Example: an email that isValidEmail rejects with password "x" still enables submit yet
        // returns false, so signIn just hides the progress indicator; an empty password disables
        // submit.
        val validEmail = username.isValidEmail()
        val validPassword = password.length > 0
        // Submit is enabled only when the password is filled.
        activityView.setSubmitEnabled(validPassword)
        return validEmail && validPassword
    }

    fun trackSignInClick() {
        analyticsTracker.trackAccountSignInPage()
    }

    fun openUrls() {
        navHelper.openUrls(activityView.activity, urls)
    }

}
