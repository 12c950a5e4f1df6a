/*
 * Groups purchase-navigation options; every field has a default, and only isOnePagePurchaseProcess
 * cannot be reassigned after construction.
 */
package unnamed

import com.brabelio.model.core.Order

data class PurchaseNavSettings(
    var order: Order? = null,
    var transactionLookup: Boolean = false,
    val isOnePagePurchaseProcess: Boolean = false,
    var sourceId: String = "",
    var targetId: String = "",
    var customAffiliateID: String = "",
    var recentShowtime: Boolean = false
)
