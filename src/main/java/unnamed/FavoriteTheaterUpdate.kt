package unnamed

import androidx.annotation.StringRes
import com.brabelio.model.core.Theater

/**
 * The outcome of a favorite toggle on the theaters tab: the theater, whether it is now a favorite
 * (false when the request failed), the row it was toggled on (-1 when it came from the checkout)
 * and the message to show.
 */
data class FavoriteTheaterUpdate(
    val theater: Theater,
    val added: Boolean,
    val position: Int,
    @StringRes val message: Int,
)
