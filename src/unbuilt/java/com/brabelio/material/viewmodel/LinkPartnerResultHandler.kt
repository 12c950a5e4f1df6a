/*
 * Turns a partner-link response into view model updates: marks the account linked and records an
 * analytics event, or reports a validation error, then refreshes the partner entry in either case.
 */
package com.brabelio.material.viewmodel

import unnamed.PartnerLinkResponse
import unnamed.ValidationError

internal class LinkPartnerResultHandler(
        private val model: PartnerRewardsViewModel
) : (PartnerLinkResponse?) -> Unit {
    override fun invoke(p1: PartnerLinkResponse?) {
        handleLinkResult(p1)
    }

    private fun handleLinkResult(result: PartnerLinkResponse?) {
        if (result != null && result.errorCode.isEmpty()) {
            model.isDisneyLinked = true
            model.linkStatus.value = true
            model.analyticsTracker.trackRewardCardAccepted(
                    "Disney Movie Insiders")
        } else {
            // A null response is reported with the code GENERAL_NETWORK_ERROR and an empty
            // message.
            model.errorListener(ValidationError(
                    result?.errorCode ?: "GENERAL_NETWORK_ERROR",
                    result?.errorMessage ?: "",
                    null))
        }
        model.refreshDisneyEntry()
    }
}
