package unnamed

import com.brabelio.model.core.Order

/**
 * What the building screen does next, as BuildingVprViewModel posts it: open the ticket of a
 * ready order, close with a reason code (and the order, when there is one), or report that the
 * order could not be loaded.
 */
sealed class BuildingVprEvent {
    /** The order's ticket is ready: open it, with the screen transition when [animate]. */
    data class Proceed(val order: Order?, val animate: Boolean) : BuildingVprEvent()

    /** Close the building screen with [reasonCode] as its result. */
    data class ShowError(val reasonCode: Int, val order: Order?) : BuildingVprEvent()

    /** The order could not be fetched or claimed. */
    object Failed : BuildingVprEvent()
}
