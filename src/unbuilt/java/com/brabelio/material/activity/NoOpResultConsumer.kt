/*
 * Discards loyalty results; LoyaltyEnabledConsumer subscribes it when loyalty is enabled.
 */
package com.brabelio.material.activity

import unnamed.LoyaltyResult
import unnamed.ValueConsumer

object NoOpResultConsumer : ValueConsumer<LoyaltyResult> {
    override fun accept(p0: LoyaltyResult?) {
    }
}
