/*
 * Unlike ReviewSource it has no unknown value, so a screen always shows one of the two kinds.
 */
package unnamed

/** The kind of reviews a screen shows: the critics' or the audience's. */
enum class ReviewType {
    CRITICS,
    AUDIENCE
}
