/*
 * Orders purchases by the moment their show starts, built from the performance's date and time.
 * UpcomingComparator sorts ascending; OrderComparator and PastComparator sort descending.
 */
package unnamed

import com.brabelio.model.core.Order
import java.time.LocalDateTime

/** Orders by show time, the soonest show first. */
class UpcomingComparator : Comparator<Order> {
    override fun compare(first: Order, second: Order): Int = showTime(first).compareTo(showTime(second))
}

/**
 * Ranks orders by show time, the latest show first, so the oldest ones are last (OrderHelper trims
 * the stored orders from the end).
 */
open class OrderComparator : Comparator<Order> {
    /**
     * The arguments are swapped to reverse the order: shows at 18:00 and 20:00 on one day come out
     * with 20:00 first.
     */
    override fun compare(first: Order, second: Order): Int = showTime(second).compareTo(showTime(first))
}

/** Past purchases are listed as orders are ranked: the latest show first. */
class PastComparator : OrderComparator()

/**
 * Each order needs a performance with both a date and a time; LocalDateTime.of rejects null.
 */
private fun showTime(order: Order): LocalDateTime = LocalDateTime.of(order.performance.date, order.performance.time)
