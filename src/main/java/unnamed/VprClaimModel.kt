/*
 * Carries a claim status with an error id and message, all mutable with defaults.
 */
package unnamed

import com.brabelio.model.core.Order

data class VprClaimModel(
    var claimStatus: Order.ClaimStatus = Order.ClaimStatus.Unknown,
    var errorId: String = "",
    var errorMessage: String = ""
)
