/*
 * Rewards-list callback that logs a description of the received cards under a fixed tag; it only
 * logs and changes no state.
 */
package com.brabelio.material.viewmodel

import unnamed.CollectionUtils
import unnamed.Logger2
import unnamed.RewardCard

internal object RewardsUpdateLogger : (List<RewardCard>?) -> Unit {
    private const val LOG_TAG = "PartnerRewardsViewModelLog"

    override fun invoke(p1: List<RewardCard>?) {
        logRewardsUpdated(p1)
    }

    private fun logRewardsUpdated(rewards: List<RewardCard>?) {
        Logger2.instance().e(LOG_TAG,
                "Partner Rewards successfully updated: " + CollectionUtils.describe(rewards))
    }
}
