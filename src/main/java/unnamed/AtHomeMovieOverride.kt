/*
 * Mutable, serializable record of one movie's link, title, poster, id, theater and streaming
 * state, purchase type and carousel flag.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * Every field defaults to an empty string or false, so an instance can be built without arguments.
 */
@StabilityInferred(parameters = 0)
data class AtHomeMovieOverride(
    var destinationUrl: String = "",

    var movieTitle: String = "",

    var posterUrl: String = "",

    var inTheaters: Boolean = false,

    var isStreaming: Boolean = false,

    var movieId: String = "",

    var streamingPurchaseType: String = "",

    var showInBrabelioFiveCarousel: Boolean = false,
) : Serializable
