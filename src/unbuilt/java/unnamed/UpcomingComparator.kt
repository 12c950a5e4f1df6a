package unnamed

import com.brabelio.model.core.Order
import java.time.LocalDateTime

/** Orders by show time, the soonest show first. */
class UpcomingComparator : Comparator<Order> {
    override fun compare(first: Order, second: Order): Int = showTime(first).compareTo(showTime(second))
}

/** Orders by show time, the latest show first. */
class PastComparator : Comparator<Order> {
    override fun compare(first: Order, second: Order): Int = showTime(second).compareTo(showTime(first))
}

private fun showTime(order: Order): LocalDateTime = LocalDateTime.of(order.performance.date, order.performance.time)
