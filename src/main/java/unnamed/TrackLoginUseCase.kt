/*
 * Sends the sign-in, the optional registration and the attribution events in that order, taking
 * the customer's guid from the customer controller.
 */
package unnamed

import javax.inject.Inject

/**
 * Reports a finished sign-in to the analytics: the login of the customer, the registration when
 * the account is new, and the install's deep link and referrer when the attribution holds them.
 */
class TrackLoginUseCase @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val customerController: CustomerController,
) {
    operator fun invoke(attributionData: Map<String, String>, isNewUser: Boolean) {
        // The guid is read at call time, so it belongs to whichever customer the controller holds
        // then.
        analyticsTracker.trackSignIn(customerController.getGuid(), null, null)
        if (isNewUser) {
            analyticsTracker.trackRegistrationComplete(null)
        }
        if (attributionData.isNotEmpty()) {
            // A missing key passes null: a map holding only "referrer" sends a null deep link and
            // that referrer.
            analyticsTracker.captureDeepLinkAndReferrer(attributionData[DEEP_LINK_KEY], attributionData[REFERRER_KEY])
        }
    }

    companion object {
        const val DEEP_LINK_KEY = "deep_link_value"
        const val REFERRER_KEY = "referrer"
    }
}
