/*
 * Suspending step that sends a partner-link request with the given token, then switches to the
 * main dispatcher to apply the result to the view model.
 */
package com.brabelio.material.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PartnerLinkRequest

internal class LinkPartnerAccountCoroutine(
        private val model: PartnerRewardsViewModel,
        private val token: String
) {
    suspend fun invokeSuspend() {
        val result = model.customerRepo.linkPartnerAccountSuspend(PartnerLinkRequest(
                "1", token))
        withContext(Dispatchers.Main) {
            applyLinkResult(result, model)
        }
    }
}
