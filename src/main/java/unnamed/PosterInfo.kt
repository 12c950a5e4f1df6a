package unnamed

import java.io.Serializable

/** One poster image of a show: its address and, when known, its size in pixels. */
data class PosterInfo(
    var url: String? = null,
    var width: Int = 0,
    var height: Int = 0,
) : Serializable
