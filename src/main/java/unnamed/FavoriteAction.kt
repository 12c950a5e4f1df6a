package unnamed

import com.brabelio.model.core.Theater

/**
 * A favorite toggle waiting to be sent: the theater, whether to add (true) or remove it, the row
 * it was toggled on, and the origin the callers give (0 for a row's toggle, -1 for the theater
 * the checkout left pending).
 */
data class FavoriteAction(
    val theater: Theater,
    val add: Boolean,
    val position: Int,
    val origin: Int,
)
