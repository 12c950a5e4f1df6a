/*
 * Supplies two things to the account screens through listener callbacks: a privacy link put
 * together locally without a request, and a payment client token fetched over the network. The
 * token request reports a failure as a response with a null token, so callers check the token
 * rather than an error.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONException
import org.json.JSONObject

/**
 * The legal and payment links of the account screens: the privacy notice link (the screen's own
 * wording, pointing at the configured privacy policy) and the payment client token the card and
 * wallet screens start their payment client with.
 */
@Singleton
open class LegalPrivacyRepository @Inject constructor(private val urls: UrlConfig) {

    /** The privacy link: the given text and the privacy policy's address. */
    open fun load(defaultText: String, listener: RepositoryResultsListener<Pair<String, String>>) {
        // Answers synchronously on the caller's thread, since nothing is fetched.
        listener.onResult(defaultText to urls.getPrivacyPolicyUrl())
    }

    /**
     * Asks the commerce backend for a payment client token; a failed request or an answer without
     * a token gives a response whose token is null.
     */
    open fun getBraintreeToken(listener: RepositoryResultsListener<BraintreeTokenResponse>) {
        val call = EndpointCall.Builder(urls.getBraintreeTokenUrl())
            .responseParser(ResponseParser { response ->
                val body = response.body?.string()
                // A non-success status or a blank body gives a Failure whose message carries the
                // HTTP code.
                if (!response.isSuccessful || body.isNullOrBlank()) {
                    NetworkResult.Failure("payment token not loaded (${response.code})", null)
                } else {
                    try {
                        val json = JSONObject(body)
                        // Reads token first and falls back to clientToken when token is absent or
                        // empty; for example, {"clientToken":"x"} gives "x".
                        NetworkResult.Success(BraintreeTokenResponse(json.optString("token").ifEmpty { json.optString("clientToken") }))
                    } catch (e: JSONException) {
                        NetworkResult.Failure(e.message, e)
                    }
                }
            })
            .configuration(NetworkConfiguration())
            .build()
        // Any result that is not a Success holding a BraintreeTokenResponse reaches the listener
        // as a response with a null token, so the listener gets a response either way.
        call.enqueue2 { _, result ->
            listener.onResult((result as? NetworkResult.Success)?.value as? BraintreeTokenResponse ?: BraintreeTokenResponse(null))
        }
    }
}
