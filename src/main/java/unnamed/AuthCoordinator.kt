/*
 * Coordinates account authentication through an Amplify wrapper, initializing it lazily on first
 * use and then delegating to use cases and a customer repository. Each public operation first
 * checks readiness through isReady or runWhenReady, which retry initializeAmplify until one
 * attempt succeeds; after that no further initialization happens. Listener-based operations launch
 * their work in the caller's scope and report through the listener, while suspend operations
 * return a result directly, using UNKNOWN_ERROR when not ready or when the repository returns
 * null. signInRequired is set by a failed session resume and cleared only by a successful signIn.
 */
package unnamed

import android.content.Context
import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignOutResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class AuthCoordinator @Inject constructor(
    @ApplicationContext appContext: Context,
    sessionConfig: SessionConfig,
    wrapper: AmplifyWrapper,
    handleSignIn: HandleSignInUseCase,
    handleSignOut: HandleSignOutUseCase,
    handleSignUp: HandleSignUpUseCase,
    handleUserUpdated: HandleUserUpdatedUseCase,
    customerRepo: CustomerRepository,
    getClientIdUseCase: GetClientIdUseCase,
    refreshTokens: RefreshTokensUseCase
) {

    private val appContext = appContext
    private val sessionConfig = sessionConfig
    private val wrapper = wrapper
    private val handleSignIn = handleSignIn
    private val handleSignOut = handleSignOut
    private val handleSignUp = handleSignUp
    private val handleUserUpdated = handleUserUpdated
    private val customerRepo = customerRepo
    private val getClientIdUseCase = getClientIdUseCase
    private val refreshTokens = refreshTokens

    /**
     * Becomes true only after configure, initialize and a non-empty client id all succeed, and is
     * never reset, so later readiness checks skip initialization entirely.
     */
    private var amplifyInitialized = false
    /**
     * Readable by callers but changed only inside this class, by resumeSession and signIn.
     */
    var signInRequired = false
        private set

    /**
     * Any exception is logged and turned into false, leaving amplifyInitialized false so the next
     * readiness check repeats the whole sequence, including configure and initialize.
     */
    fun initializeAmplify(): Boolean {
        var result = false
        try {
            wrapper.configure()
            wrapper.initialize()
            val clientId = getClientIdUseCase.execute(appContext)
            // An empty client id counts as failure even though configure and initialize have
            // already run.
            if (StringUtils.isNotEmpty(clientId)) {
                sessionConfig.setClientId(clientId)
                AppLogger.logger().info("AuthCoordinatorLog+Cognito", "Initialized Amplify")
                amplifyInitialized = true
                result = true
            } else {
                AppLogger.logger().warn("AuthCoordinatorLog+Cognito", "Could not initialize Amplify: no clientId")
            }
        } catch (e: java.lang.Exception) {
            AppLogger.logger().error("AuthCoordinatorLog+Cognito", "Could not initialize Amplify", e)
        }
        return result
    }

    // Runs the callback once Amplify is initialized, otherwise reports a failure to the listener.
    fun runWhenReady(listener: AuthListener, callback: () -> Unit) {
        if (!amplifyInitialized) {
            if (initializeAmplify()) {
                callback()
            } else {
                listener.onFailure()
            }
        } else {
            callback()
        }
    }

    fun isReady(): Boolean {
        // Once initialized, this returns true without calling initializeAmplify again.
        return if (!amplifyInitialized) initializeAmplify() else true
    }

    /**
     * The continuation runs on both paths, so callers always proceed, with or without refreshed
     * tokens; timeout defaults to 0 and is passed unchanged to usingScope.
     */
    suspend fun refreshToken(timeout: Long = 0, continuation: () -> Unit) {
        if (isReady()) {
            refreshTokens.usingScope(timeout) {
                continuation()
            }
        } else {
            AppLogger.logger().info("AuthCoordinatorLog+Cognito", "Could not initialize cognito during refreshToken, continuing without refreshed tokens.")
            continuation()
        }
    }

    fun resumeSession(info: SignInInfo, listener: AuthListener, scope: CoroutineScope) {
        runWhenReady(listener, { ->
            scope.launch {
                var result: Boolean
                try {
                    // A false result means the stored session could not be resumed; it sets
                    // signInRequired but, unlike the exception path, does not clear local state
                    // through handleSignOut.
                    result = handleSignIn(info)
                    if (result) {
                        AppLogger.logger().info("AuthCoordinatorLog+Cognito", "Sign in session resume successful")
                        listener.onSuccess()
                    } else {
                        signInRequired = true
                        listener.onFailure()
                    }
                } catch (e: java.lang.Exception) {
                    // On an exception the local session is also cleared, so a broken session is
                    // not reused.
                    signInRequired = true
                    handleSignOut.execute()
                    AppLogger.logger().error("AuthCoordinatorLog+Cognito", "Sign in session resume failed due to exception", e)
                    listener.onFailure()
                }
            }
        });
    }

    fun signIn(email: String, password: String, info: SignInInfo, listener: AuthListener, scope: CoroutineScope) {
        runWhenReady(listener, { ->
            scope.launch {
                var result: AuthSignInResult
                var success: Boolean
                try {
                    // Any existing session is cleared first, so the new credentials are not mixed
                    // with a previous user's session.
                    wrapper.signOut()
                    result = wrapper.signIn(email, password)
                    // A result that is not yet signed in is reported as failure; no further
                    // sign-in step is handled here.
                    if (result.isSignedIn()) {
                        // The local sign-in handling must also succeed before signInRequired is
                        // cleared and success is reported.
                        success = handleSignIn(info)
                        if (success) {
                            signInRequired = false
                            AppLogger.logger().info("AuthCoordinatorLog+Cognito", "Sign in successful")
                            listener.onSuccess()
                        } else {
                            listener.onFailure()
                        }
                    } else {
                        AppLogger.logger().warn("AuthCoordinatorLog+Cognito", "Sign in incomplete")
                        listener.onFailure()
                    }
                } catch (e: NotAuthorizedException) {
                    AppLogger.logger().error("AuthCoordinatorLog+Cognito", "Sign in failed due mismatched credentials", e)
                    listener.onError("cognito_error_auth_creds")
                } catch (e: java.lang.Exception) {
                    AppLogger.logger().error("AuthCoordinatorLog+Cognito", "Sign in failed due to exception", e)
                    listener.onFailure()
                }
            }
        });
    }

    fun signOut(listener: AuthListener, scope: CoroutineScope) {
        runWhenReady(listener, { ->
            scope.launch {
                var result: AuthSignOutResult = wrapper.signOut()
                // Both complete and partial sign-out count as success, so local cleanup runs even
                // when only part of the sign-out succeeded; any other result reports failure and
                // skips cleanup.
                if (result is AWSCognitoAuthSignOutResult.CompleteSignOut || result is AWSCognitoAuthSignOutResult.PartialSignOut) {
                    AppLogger.logger().info("AuthCoordinatorLog+Cognito", "Sign out successful")
                    handleSignOut.execute()
                    listener.onSuccess()
                } else {
                    AppLogger.logger().warn("AuthCoordinatorLog+Cognito", "Sign out failed")
                    listener.onFailure()
                }
            }
        })
    }

    suspend fun signUp(customer: Customer, info: SignInInfo) : AuthResult {
        var result: AuthResult
        if (isReady()) {
            // A null reply from the repository becomes UNKNOWN_ERROR, and handleSignUp runs only
            // for SUCCESS.
            result = customerRepo.createAccountSuspend(customer) ?: AuthResult(AuthResult.Status.UNKNOWN_ERROR)
            if (result.status == AuthResult.Status.SUCCESS) {
                handleSignUp.execute(customer, info)
            }
        }
        else {
            result = AuthResult(AuthResult.Status.UNKNOWN_ERROR)
        }
        return result
    }

    suspend fun changePassword(customer: Customer, newCustomer: Customer) : AuthResult {
        var result: AuthResult

        if (isReady()) {
            result = customerRepo.updatePasswordSuspend(customer, newCustomer) ?: AuthResult(AuthResult.Status.UNKNOWN_ERROR)
            if (result.status == AuthResult.Status.SUCCESS) {
                // Only after the server accepts the change are the new email and password passed
                // on, so they never replace the current ones on failure.
                handleUserUpdated.execute(newCustomer.email, newCustomer.password)
            }
        }
        else {
            result = AuthResult(AuthResult.Status.UNKNOWN_ERROR)
        }

        return result
    }

    suspend fun confirmPassword(email: String, customer: Customer) : AuthResult {
        var result: AuthResult
        if (isReady()) {
            val lookupResult = customerRepo.lookupAccountSuspend(email, customer)
            // A missing account, a disabled account and an empty username all collapse into
            // UNKNOWN_ERROR, so callers cannot tell these cases apart.
            if (lookupResult == null || lookupResult.isDisabled() || StringUtils.isEmpty(lookupResult.username)) {
                result = AuthResult(AuthResult.Status.UNKNOWN_ERROR)
            }
            else {
                // The password is checked by signing in with the looked-up username rather than
                // the given email.
                result = customerRepo.signInSuspend(lookupResult.username, customer.password) ?: AuthResult(AuthResult.Status.UNKNOWN_ERROR)
            }

        }
        else {
            result = AuthResult(AuthResult.Status.UNKNOWN_ERROR)
        }
        return result
    }

    suspend fun changeEmail(newEmail: String, existingPassword: String) : Boolean {
        var result = false

        if (isReady()) {
            // A null reply or any non-success status gives false through the safe call; on success
            // the new email is passed on with the existing password.
            result = customerRepo.updateEmailSuspend(newEmail)?.status == AuthResult.Status.SUCCESS
            if (result) {
                handleUserUpdated.execute(newEmail, existingPassword)
            }
        }

        return result
    }
}
