package unnamed

/**
 * The backend's answer to a request for a payment client token; the token is null or empty when
 * the backend has none to give.
 */
data class BraintreeTokenResponse(val token: String? = null)
