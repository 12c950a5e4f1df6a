/*
 * Mutable, Serializable holder for one movie carousel item; every property defaults to empty or
 * false.
 */
package unnamed

import java.io.Serializable

data class MovieCarouselItem(
    var rtId: String = "",
    var emsId: String = "",
    var vuduId: String = "",
    var brabelioId: String = "",
    var useVuduId: Boolean = false,
    var contentType: String = ""
) : Serializable
