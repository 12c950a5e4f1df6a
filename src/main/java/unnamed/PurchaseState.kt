/*
 * Holds the display data for one purchase, with an optional order and a callback for click events.
 */
package unnamed

import com.brabelio.model.core.Order
import com.brabelio.ui.components.localized.Concession

/**
 * Every field has a default, so PurchaseState() gives an empty state whose click handler does
 * nothing.
 */
data class PurchaseState(
    val movieTitle: String = "",
    val movieImageUrl: String = "",
    val refundStatus: String = "",
    val dayDateString: String = "",
    val timeString: String = "",
    val rating: Double = 0.0,
    val order: Order? = null,
    val concessions: List<Concession> = emptyList(),
    val onClick: (PurchaseClickEvent) -> Unit = {},
)
