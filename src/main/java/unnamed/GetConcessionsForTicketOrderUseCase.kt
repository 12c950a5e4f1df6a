/*
 * Turns a null input into an empty list, keeps the concessions whose refund status is empty, and
 * sorts the rest by time, keeping ties in input order.
 */
package unnamed

import com.brabelio.ui.components.localized.Concession
import javax.inject.Inject

/**
 * The concessions a ticket order shows: those bought with it and not refunded, by pickup or
 * delivery time.
 */
class GetConcessionsForTicketOrderUseCase @Inject constructor() {
    fun execute(concessions: List<Concession>?): List<Concession> =
        concessions.orEmpty().filter { it.refundStatus.isEmpty() }.sortedBy { it.time }
}
