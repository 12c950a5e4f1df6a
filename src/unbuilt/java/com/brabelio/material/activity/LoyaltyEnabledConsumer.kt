/*
 * Reacts to a loyalty flag: only when true does it subscribe to the service locator's loyalty
 * result, discarding each value.
 */
package com.brabelio.material.activity

import unnamed.ServiceLocator
import unnamed.ValueConsumer

object LoyaltyEnabledConsumer : ValueConsumer<Boolean> {
    override fun accept(loyaltyEnabled: Boolean?) {
        // A null flag throws on this cast.
        handleLoyaltyEnabled(loyaltyEnabled as Boolean)
    }

    fun handleLoyaltyEnabled(loyaltyEnabled: Boolean) {
        if (loyaltyEnabled) {
            ServiceLocator.getInstance().loyaltyResult().subscribe(NoOpResultConsumer)
        }
    }
}
