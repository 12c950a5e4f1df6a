/*
 * Drives the create-account screen. loadIntentData must run first: it reads the launch extras,
 * sets the lateinit passwordRules and authOptions, publishes the legal links and only then starts
 * collecting UI events from joinState. Each event either updates a field error in joinState,
 * starts join(), or sends a NavigationEvent. join() runs the local validators, then a server
 * lookup of the email, then sign-up through authCoordinator. Its outcome is written back to
 * joinState or sent out on navigationEvents.
 */
package com.brabelio.material.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.NavigationHelper.SourcePage
import unnamed.AnalyticsTracker
import unnamed.Callback2
import unnamed.AppLogger
import unnamed.AuthCodeSwitch
import unnamed.AuthCoordinator
import unnamed.SignInInfo
import unnamed.AuthResult
import unnamed.Customer
import unnamed.CustomerController
import unnamed.CustomerRepository
import unnamed.DatabaseManager
import unnamed.InputValidator
import unnamed.JoinUiState.EmailValidation
import unnamed.JoinUiState.JoinError
import unnamed.JoinUiState.PasswordValidation
import unnamed.JoinViewState
import unnamed.LegalLink
import unnamed.NavigationEvent
import unnamed.NavigationEventChannel
import unnamed.PasswordRules
import unnamed.PasswordRulesResponse
import unnamed.PurchaseSyncSettings
import unnamed.JoinUiState.UiEvent
import unnamed.UiState
import unnamed.UrlProvider
import unnamed.computeScreenSize
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class CreateAccountViewModel @Inject constructor (
    private val urls: UrlProvider,
    private val customerRepo: CustomerRepository,
    private val customerController: CustomerController,
    private val authCodeSwitch: AuthCodeSwitch,
    private val authCoordinator: AuthCoordinator,
    private val databaseManager: DatabaseManager,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts with rules built from the text passed to loadIntentData; the loadSimpleData callback
     * may replace it. It must be set before join() calls checkPasswordRules.
     */
    private lateinit var passwordRules: PasswordRules
    private lateinit var authOptions: PurchaseSyncSettings
    /**
     * Taken from the "HEADER" extra, default 0. It is only passed along in the sign-in redirect.
     */
    private var header: Int = 0
    private var sourceId: SourcePage? = null
    private var showToast: Boolean = false
    /**
     * Width and height from computeScreenSize. They go into SignInInfo as first and second; both
     * stay 0 until loadIntentData runs.
     */
    private var dimensions: Pair<Int, Int> = Pair(0, 0)
    /**
     * Screen-level consumers read navigation requests here: redirect, navigate, toast and Done.
     */
    var navigationEvents = NavigationEventChannel<NavigationEvent>()
    val joinState = JoinViewState()

    fun loadIntentData(intent: Intent?, passwordRules: String, activity: Activity, options: PurchaseSyncSettings) {
        // API 33 and later use the typed getSerializableExtra. Older versions cast the raw extra
        // with as?, so a value of another type becomes null rather than throwing.
        sourceId = if (intent != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("SOURCEID", SourcePage::class.java)
            } else {
                intent.extras?.get("SOURCEID") as? SourcePage
            }
        } else {
            null
        }
        authOptions = options
        if (intent != null) {
            header = intent.getIntExtra("HEADER", 0)

            // Only reached with a non-null intent. The three booleans are copied through
            // authOptions' chained setters with defaults false, true and true; a null intent
            // leaves options as passed.
            authOptions
                .setRetryOnFailure(intent.getBooleanExtra("EMAIL_PREPOPUPLATED", false))
                .setDebugMode(intent.getBooleanExtra("CLEAR_USER_ON_FAILURE", true))
                .setLogEvents(intent.getBooleanExtra("TOAST", true))
        }

        // Reads the same "TOAST" extra as above, default true. A null intent gives false, which
        // makes join() send the success toast.
        this.showToast = if (intent != null)
            intent.getBooleanExtra("TOAST", true)
        else
            false

        dimensions = activity.computeScreenSize()
        // This order matters. The rules are set before collectFlows, so a JoinClicked event cannot
        // reach checkPasswordRules while passwordRules is still uninitialised.
        configurePasswordRules(passwordRules)
        populateRequirements(activity)
        collectFlows()
    }

    fun populateRequirements(activity: Activity){
        val resources = activity.resources

        // The three links keep this order: terms, privacy, cookies. Each pairs a localized label
        // with a URL from UrlProvider.
        val links = listOf<LegalLink>(
            LegalLink(resources.getString(
                R.string.auth_legal_terms),
                urls.getTermsPoliciesUrl()),
            LegalLink(resources.getString(
                R.string.auth_legal_privacy),
                urls.getPrivacyPolicyUrl()),
            LegalLink(resources.getString(
                R.string.cookies_used),
                urls.getCookiesUrl()
            )
        )
        joinState.setLegalLinks(links)
    }

    /**
     * Shows Loading, then asks the server whether the email already has an account. The lambda
     * yields true only when the response is non-null, carries no error and has an empty
     * customerMessage. Every false path except one sets a JoinError.
     */
    private suspend fun checkNotEmailInUse(scope: CoroutineScope): Boolean {
        joinState.setUiState(UiState.Loading)
        return authCodeSwitch.isEnabledAsync(scope) {
            joinState.setUiState(UiState.Idle)
            val response = customerRepo.lookupAccountSuspend(authCodeSwitch.getCustomerToken(), buildCustomerData(joinState))
            return@isEnabledAsync when {
                response == null -> {
                    joinState.setError(JoinError.UNKNOWN)
                    false
                }
                response.hasError() -> {
                    when {
                        // The exact code "AccountAlreadyExists" maps to IN_USE and any other error
                        // object to UNKNOWN. hasError() with a null error returns false without
                        // setting any error.
                        response.error?.code() != null && "AccountAlreadyExists" == response.error?.code() -> {
                            joinState.setError(JoinError.IN_USE)
                            false
                        }
                        response.error != null -> {
                            joinState.setError(JoinError.UNKNOWN)
                            false
                        }
                        else -> false
                    }
                }
                // A non-empty customerMessage on an otherwise clean response is also treated as
                // the email being in use.
                response.customerMessage.isNotEmpty() -> {
                    joinState.setError(JoinError.IN_USE)
                    false
                }
                else -> true
            }
        }
    }

    private fun validateEmail(): Boolean{
        val result = InputValidator.isValidEmail(joinState.email())
        when {
            !result ->
                joinState.setEmailValidation(EmailValidation.INVALID)
            else ->
                joinState.setEmailValidation(EmailValidation.NONE)
        }
        return result
    }

    /**
     * Emptiness is checked first, so "" reports EMPTY rather than INVALID. Only NONE counts as a
     * pass.
     */
    private fun validatePassword(): Boolean {
        val emptyPass = joinState.password().isEmpty()
        val validatePassword = InputValidator.isValidPassword(joinState.password())
        val state = when {
            emptyPass -> PasswordValidation.EMPTY
            !validatePassword -> PasswordValidation.INVALID
            else -> PasswordValidation.NONE
        }
        joinState.setPasswordValidation(state)
        return state == PasswordValidation.NONE
    }

    private fun checkPasswordRules(): Boolean {
       // validate returns a rule error, or null when every rule passes. The result is stored
       // either way, so a pass clears an earlier rule error.
       val result =  passwordRules.validate(joinState.passwordField())
        joinState.setPasswordRuleError(result)
        return result == null
    }

    private fun collectFlows() {
        viewModelScope.launch {
            // This collector lives for the whole viewModelScope, and events are handled one at a
            // time in arrival order.
            joinState.events.collect { event ->
                AppLogger.getInstance().log("JoinSingleViewModelLog+Cognito", "uiEvent: $event")
                when (event) {
                    is UiEvent.EmailEvent -> {
                        joinState.setEmailError(event.value)
                    }
                    is UiEvent.PasswordEvent -> {
                        joinState.setPasswordError(event.value)
                    }
                    is UiEvent.RuleEvent -> {
                        joinState.setRuleError(event.value)
                    }
                    is UiEvent.JoinClicked -> {
                        join()
                    }
                    is UiEvent.ShowSignInEvent -> {
                        // Carries the header and sourceId read from the launch intent, so the
                        // sign-in screen gets the same context.
                        navigationEvents.send(NavigationEvent.Redirect(header = this@CreateAccountViewModel.header, sourceId = this@CreateAccountViewModel.sourceId))
                    }
                    is UiEvent.ShowErrorEvent -> {
                        navigationEvents.send(NavigationEvent.Navigate(event.value))
                    }
                }
            }
        }
    }

    private fun configurePasswordRules(passwordRulesText: String) {
        passwordRules = PasswordRules(passwordRulesText)
        // Remote rules replace the local ones only when both the response and its rules are
        // non-null.
        customerRepo.loadSimpleData(Callback2 { response: PasswordRulesResponse? ->
            AppLogger.getInstance().log("JoinSingleViewModelLog+Cognito", "Password rules: " + response?.rules())
            if (response != null) {
                response.rules()?.let { passwordRules = it }
            }
        })
        // The list is read from whatever passwordRules holds when this line runs. A later callback
        // changes the rules used for validation but does not republish this list.
        joinState.setPasswordRuleList(passwordRules.requirements())
    }

    /**
     * Clears only the serverError flag; copy keeps every other field of the state.
     */
    fun resetErrors(){
        joinState.state.value = joinState.state.value.copy(
            serverError = false
        )
    }

    fun join() {
        // Clears any error from a previous attempt before validation runs.
        joinState.setError(JoinError.NONE)

        viewModelScope.launch (Dispatchers.Main){
            // Every validator runs so each field shows its own state
            if(!(validatePassword() and checkPasswordRules() and validateEmail())){
                return@launch
            }
            if(checkNotEmailInUse(this)) {
                
                // The first lambda performs sign-up; the second reports UNKNOWN.
                authCodeSwitch.runAsyncBranch(this, {
                    joinState.setUiState(UiState.Loading)

                    val result = authCoordinator.signUp(buildCustomerData(joinState), SignInInfo(screenWidth = dimensions.first, screenHeight = dimensions.second, isSignIn = false, source =  sourceId))
                    joinState.setUiState(UiState.Idle)
                    // SUCCESS sends the optional toast, records analytics, then sends Done.
                    // CONFLICT hands the whole result to joinState. Every other status becomes
                    // UNKNOWN.
                    when (result.status) {
                        AuthResult.Status.SUCCESS -> {
                            if(!showToast)
                                navigationEvents.send(NavigationEvent.ShowToast(R.string.upvc_account_success))
                            analyticsTracker.trackRegistrationComplete(sourcePage =  sourceId)
                            navigationEvents.send(NavigationEvent.Done)
                        }
                        AuthResult.Status.CONFLICT -> {
                            joinState.setAuthResult(result)
                        }
                        else -> joinState.setError(JoinError.UNKNOWN)
                    }
                }
                , {
                    joinState.setError(JoinError.UNKNOWN)
                })
            }
        }
    }

    /**
     * The same builder feeds both the email lookup and sign-up. Note it reads passwordField(),
     * while validatePassword reads password().
     */
    private fun buildCustomerData(state: JoinViewState): Customer {
        val account = Customer()
        account.email = state.email()
        account.password = state.passwordField()
        return account
    }

    /**
     * Records a visit to the join page in analytics; it is not called anywhere in this class.
     */
    fun logScreenView() {
        analyticsTracker.trackJoinNowPage()
    }
}
