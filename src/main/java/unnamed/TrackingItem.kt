package unnamed

/**
 * A VPR tracking record under the name the home screen's retry gives it (TrackingInfo): the ones
 * the ticket screen could not send are kept in the preferences and sent again from home.
 */
typealias TrackingItem = TrackingInfo

/**
 * The form a record is sent as; empty when it names no order, which the backend cannot file it
 * under, so the retry drops it.
 */
fun TrackingItem.url(): String = if (orderId.isEmpty()) "" else toFormPost()
