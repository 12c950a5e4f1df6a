/*
 * Holds two token suppliers and answers OkHttp's authentication challenge by rebuilding the failed
 * request with the user's token.
 */
package unnamed

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Supplies the bearer tokens a network call sends: the guest token for calls outside a user's
 * context, the user's token otherwise. On a 401 it retries once with a fresh user token.
 */
open class TokenAuthenticator(
    private val guestTokenSource: () -> String?,
    private val userTokenSource: () -> String?,
) : Authenticator {

    open fun guestToken(): String? = guestTokenSource()

    open fun userToken(): String? = userTokenSource()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Give up when this request already carried a retried token
        if (response.priorResponse != null) return null
        // With no user token it returns null, and OkHttp then gives up and returns the 401
        // response.
        val token = userToken() ?: return null
        // header() replaces any Authorization value the request already had.
        return response.request.newBuilder().header("Authorization", "Bearer $token").build()
    }
}
