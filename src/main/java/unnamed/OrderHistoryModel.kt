package unnamed

import com.brabelio.ui.components.localized.Concession

/**
 * Struct to hold our order history state.
 */
data class OrderHistoryModel(
    var orderHistory: OrderHistory = OrderHistory(),
    var concessions: List<Concession> = mutableListOf()
) : BaseModel()
