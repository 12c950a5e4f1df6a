/*
 * Sends each sign-in, session, customer and review operation either to the coordinator and
 * repositories or to a legacy lambda supplied by the caller. The choice is made by calling
 * featureFlags.isEnabled() on every call. The legacy lambda runs only when that call returns
 * false, and it is never run alongside the other path. Results from the new path reach callers in
 * different ways depending on the method: a return value, an AuthListener, a plain callback or an
 * EventRelay.
 */
package unnamed

import com.brabelio.R
import com.brabelio.model.core.Movie
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthCodeSwitch @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val sessionConfig: SessionConfig,
    private val coordinator: AuthCoordinator,
    private val customerController: CustomerController,
    private val customerRepo: CustomerRepository,
    private val movieRepo: MovieRepository,
    private val analyticsTracker: AnalyticsTracker,
) {

    fun observeSession(
        listener: AuthListener,
        info: SignInInfo,
        scope: CoroutineScope,
        legacy: () -> Unit,
    ) = if (featureFlags.isEnabled()) {
        coordinator.resumeSession(info, listener, scope)
    } else {
        legacy()
    }

    fun isSignedIn(
        legacy: () -> Boolean,
    ) = if (featureFlags.isEnabled()) {
        // On the new path both checks must pass: the token must satisfy isValidToken and the
        // coordinator must not report that sign-in is required. If either check fails, the result
        // is false.
        isValidToken(customerController.cognitoToken) && !coordinator.signInRequired
    } else {
        legacy()
    }

    fun signIn(
        email: String,
        password: String,
        info: SignInInfo,
        listener: AuthListener,
        scope: CoroutineScope,
        legacy: () -> Unit,
    ) = if (featureFlags.isEnabled()) {
        coordinator.signIn(email, password, info, listener, scope)
    } else {
        legacy()
    }

    suspend fun authorizeUser(
        customer: Customer,
        source: NavigationHelper.SourcePage?,
        eventRelay: EventRelay<AuthEvent>,
        legacy: () -> Unit,
    ) = if (featureFlags.isEnabled()) {
        coordinator
            .confirmPassword(customerController.cognitoToken, customer)
            .let {
                // Loading is emitted only after confirmPassword has returned, so collectors see
                // Loading and then the final state back to back. For any status outside the three
                // handled ones, Loading is the last event sent.
                eventRelay.emit(AuthUiState.Loading)

                when (it.status) {
                    AuthResult.Status.SUCCESS -> {
                        // AppsFlyer tracking runs only on SUCCESS, and it runs before Success is
                        // emitted.
                        analyticsTracker.trackSignInAppsFlyer(source)
                        eventRelay.emit(AuthUiState.Success)
                    }
                    AuthResult.Status.FAILED -> {
                        eventRelay.emit(AuthUiState.Failed(customer.email))
                    }
                    AuthResult.Status.UNKNOWN_ERROR -> {
                        eventRelay.emit(AuthUiState.Unknown(customer.email))
                    }
                    else -> {}
                }
            }
    } else {
        legacy()
    }

    fun refreshAuth(
        listener: AuthListener,
        scope: CoroutineScope,
        legacy: () -> Unit,
    ) = if (featureFlags.isEnabled()) {
        coordinator.signOut(listener, scope)
    } else {
        legacy()
    }

    suspend fun runAsyncBranch(
        scope: CoroutineScope,
        cognito: suspend CoroutineScope.() -> Unit,
        legacy: suspend CoroutineScope.() -> Unit,
    ): Unit = if (featureFlags.isEnabled()) {
        // Both lambdas get the caller's scope as their receiver, so anything they launch belongs
        // to that scope.
        cognito(scope)
    } else {
        legacy(scope)
    }

    suspend fun submitReview(
        review: UserRating,
        movie: Movie,
        onResultListener: (ReviewResult?) -> Unit,
        legacy: () -> Unit,
    ) {
        // The early return keeps the legacy path from also reaching movieRepo.
        if (!featureFlags.isEnabled()) {
            legacy()
            return
        }

        // The token is read when the call is made. The result, which may be null, goes straight to
        // onResultListener, which is called exactly once on this path.
        movieRepo
            .submitReview(
                customerController.cognitoToken,
                movie.id,
                review,
            )
            .let {
                onResultListener(it)
            }
    }

    fun createCustomer(
        newCustomer: Customer,
        listener: (Boolean) -> Unit,
        legacy: () -> Unit,
    ) = if (featureFlags.isEnabled()) {
        // On the new path only the first and last name are sent through updateCustomerName. The
        // listener gets true only for a non-null result with status SUCCESS; a null result or any
        // other status gives false.
        customerRepo.updateCustomerName(
            newCustomer.firstName,
            newCustomer.lastName,
            Callback2 { result ->
                listener(
                    result?.status == AuthResult.Status.SUCCESS,
                )
            },
        )
    } else {
        legacy()
    }

    fun updateCustomerPassword(
        oldCustomer: Customer,
        newCustomer: Customer,
        eventRelay: EventRelay<PasswordEvent>,
        scope: CoroutineScope,
        legacy: () -> Unit,
    ) {
        if (featureFlags.isEnabled()) {
            // The work is launched in the caller's scope, so this method returns before the
            // password change finishes and the events arrive later.
            scope.launch {
                coordinator
                    .changePassword(oldCustomer, newCustomer)
                    .let {
                        when (it.status) {
                            AuthResult.Status.SUCCESS -> {
                                // Success is always followed by Finished, in that order. Statuses
                                // not listed below emit no event at all.
                                eventRelay.emit(PasswordEvent.Success())
                                eventRelay.emit(PasswordEvent.Finished())
                            }
                            AuthResult.Status.OLD_PASSWORD_MISMATCH -> {
                                eventRelay.emit(PasswordEvent.OldPasswordMismatch(R.string.error_old_password_mismatch))
                            }
                            AuthResult.Status.UNKNOWN_ERROR -> {
                                eventRelay.emit(PasswordEvent.Error(R.string.error_change_password_failed))
                            }
                            else -> {}
                        }
                    }
            }
        } else {
            legacy()
        }
    }

    fun selectAuthFlow(
        cognito: () -> Unit,
        legacy: () -> Unit,
    ) = if (featureFlags.isEnabled()) {
        cognito()
    } else {
        legacy()
    }

    suspend fun isEnabledAsync(
        scope: CoroutineScope,
        legacy: suspend CoroutineScope.() -> Boolean,
    ) = if (featureFlags.isEnabled()) {
        // With the flag on, the result is true without calling legacy.
        true
    } else {
        legacy(scope)
    }

    /**
     * The token source follows the flag: cognitoToken when it is on, legacyToken when it is off.
     */
    fun getCustomerToken() = if (featureFlags.isEnabled()) {
        customerController.cognitoToken
    } else {
        customerController.legacyToken
    }

    /** [getCustomerToken] under the property name most callers read. */
    val customerToken: String
        @JvmName("customerTokenValue") get() = getCustomerToken()

    suspend fun appendSessionInfo(
        builder: StringBuilder,
        legacy: () -> Unit,
    ) = if (featureFlags.isEnabled()) {
        // Long.MAX_VALUE is passed as the timeout instead of runAuthorized's default of 0L.
        runAuthorized(Long.MAX_VALUE) {
            writeSessionInfo(builder, sessionConfig, customerController)
        }
    } else {
        legacy()
    }

    // With the new auth flow the action is handed to the coordinator, otherwise it runs directly.
    suspend fun runAuthorized(
        timeout: Long = 0L,
        action: () -> Unit,
    ) = if (featureFlags.isEnabled()) {
        // The timeout is used only here, so the legacy branch ignores it and runs the action
        // immediately on the current coroutine.
        coordinator.refreshToken(timeout, action)
    } else {
        action()
    }

}
