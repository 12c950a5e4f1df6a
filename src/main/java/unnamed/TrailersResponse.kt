/*
 * Holds the trailer list a feed answer is parsed into; a missing list reads as empty.
 */
package unnamed

/** The trailers the trailers feed answered with. */
class TrailersResponse(private val trailers: List<Trailer> = emptyList()) : BaseModel() {
    fun trailers(): List<Trailer> = trailers
}
