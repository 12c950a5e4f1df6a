/*
 * Keeps one in-memory sign-in session behind the sign-in result types. Calls must come in order:
 * configure, then initialize, then signIn, each enforced with check, which throws
 * IllegalStateException. signIn hands the credentials to CustomerRepository and stores the
 * username and token. The token's expiry is tracked apart and pushed forward by fetchIdToken. The
 * file's top-level functions write that session into purchase URLs.
 */
package unnamed

import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignOutResult
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's access to the hosted sign-in service (the Cognito flow of AuthCoordinator), a plain
 * stand-in for the service and its SDK: it must be configured and initialized before use, checks
 * a user name and password with the account service's sign-in (CustomerRepository.signIn; wrong
 * ones are refused as the service refuses them), keeps that session and the service's token as
 * its id token in memory (so the backend's later calls know it), and signs it out completely.
 */
@Singleton
class AmplifyWrapper @Inject constructor(private val customerRepo: CustomerRepository) {
    private var configured = false
    private var initialized = false
    /**
     * Non-null exactly while someone is signed in; isSignedIn relies on this alone.
     */
    private var username: String? = null
    private var idToken: String = ""
    /**
     * Milliseconds on AppSettings' clock; 0 after signOut.
     */
    private var tokenExpiresAt: Long = 0L

    fun configure() {
        configured = true
    }

    fun initialize() {
        check(configured) { "configure() must run before initialize()" }
        initialized = true
    }

    /**
     * A failing check throws and leaves the earlier session untouched, since the fields change
     * only after both checks pass. FAILED becomes NotAuthorizedException, the refused-credentials
     * case. A null answer, any other non-success status or an empty token becomes
     * IllegalStateException naming the status, e.g. "sign-in service answered null".
     */
    suspend fun signIn(username: String, password: String): AuthSignInResult {
        check(initialized) { "sign-in service not initialized" }
        val answer = customerRepo.signInSuspend(username, password)
        if (answer?.status == AuthResult.Status.FAILED) {
            throw NotAuthorizedException()
        }
        if (answer == null || answer.status != AuthResult.Status.SUCCESS || answer.token.isEmpty()) {
            throw IllegalStateException("sign-in service answered ${answer?.status}")
        }
        this.username = username
        idToken = answer.token
        renewToken()
        return AuthSignInResult(true)
    }

    suspend fun signOut(): AuthSignOutResult {
        // Clears the session without calling the account service and always reports a complete
        // sign-out, even when no one was signed in.
        username = null
        idToken = ""
        tokenExpiresAt = 0L
        return AWSCognitoAuthSignOutResult.CompleteSignOut
    }

    fun isSignedIn(): Boolean = username != null

    /** The signed-in user's id token; empty when no one is signed in. */
    fun getIdToken(): String = idToken

    /**
     * The session's id token, renewed for another hour when forceRefresh is set or the held one
     * has expired; empty when no one is signed in.
     */
    fun fetchIdToken(forceRefresh: Boolean): String {
        // Example: an expiry of 3,601,000 ms and a clock of 3,700,000 renew the expiry to
        // 7,300,000. Renewal moves only the expiry; the token text stays the same. When signed
        // out, nothing renews and the empty token is returned.
        if (username != null && (forceRefresh || AppSettings.getInstance().currentTimeMillis() >= tokenExpiresAt)) {
            renewToken()
        }
        return idToken
    }

    /** Milliseconds since the epoch at which the id token expires; 0 when there is none. */
    fun getTokenExpiresAt(): Long = tokenExpiresAt

    private fun renewToken() {
        // Counted on the same AppSettings clock that fetchIdToken compares against.
        tokenExpiresAt = AppSettings.getInstance().currentTimeMillis() + TOKEN_LIFETIME_MILLIS
    }

    private companion object {
        const val TOKEN_LIFETIME_MILLIS = 3_600_000L
    }

    fun getUsername(): String = username.orEmpty()
}

/*
 * The signed-in session of the hosted sign-in flow as the web purchase pages read it.
 */

/** A session token is usable when it holds text. */
fun isValidToken(token: String?): Boolean = !token.isNullOrBlank()

/**
 * Adds the signed-in customer's session to a purchase URL's query: the email, the id token of the
 * session and the sign-in client id, each URL-encoded.
 */
fun writeSessionInfo(builder: StringBuilder, sessionConfig: SessionConfig, customerController: CustomerController) {
    // Each parameter starts with &, so the builder must already hold a query; e, idtoken and
    // clientid are written in that order.
    builder.append("&e=").append(encode(customerController.getCustomer().email))
    builder.append("&idtoken=").append(encode(customerController.getCognitoToken()))
    builder.append("&clientid=").append(encode(sessionConfig.getClientId()))
}

/**
 * Null becomes an empty value; form encoding turns a space into + and @ into %40, e.g. "a b@c"
 * gives "a+b%40c".
 */
private fun encode(value: String?): String = URLEncoder.encode(value.orEmpty(), "UTF-8")
