/*
 * UNKNOWN is declared first, so its ordinal is 0 and the other two have 1 and 2.
 */
package unnamed

/** Which reviews a link asked for: the critics', the audience's, or none said. */
enum class ReviewSource {
    UNKNOWN,
    CRITICS,
    AUDIENCE
}
