/*
 * Validity depends only on the error: an error-free empty response is valid but has no offers, and
 * OffersResponse() is exactly that.
 */
package unnamed

/**
 * The backend's answer to an offers call (global offers, or a movie event's offers): the offers,
 * and the error when the call failed. It is valid when it came without an error.
 */
class OffersResponse(
    private val offers: List<Offer> = emptyList(),
    val error: ApiError? = null,
) {
    fun isValid(): Boolean = error == null

    fun hasOffers(): Boolean = offers.isNotEmpty()

    fun getOffers(): List<Offer> = offers
}
