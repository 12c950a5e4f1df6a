/*
 * Both texts are computed from the three fields on every read. Example: movieId 42,
 * confirmationNumber "AB12" and notes " late " give the subject "Order AB12" and the body
 * "Confirmation number: AB12\nMovie: 42\n\nlate\n".
 */
package unnamed

/** What a support request about an order says: the movie, the order's confirmation number, notes. */
data class SupportRequest(
    val movieId: Int,
    val confirmationNumber: String,
    val notes: String = ""
) {
    /** The subject line of the request. */
    val subject: String
        get() = "Order $confirmationNumber"

    /** The body of the request: the order, the movie and the notes. */
    val body: String
        get() = buildString {
            append("Confirmation number: ").append(confirmationNumber).append('\n')
            append("Movie: ").append(movieId).append('\n')
            // Blank notes add nothing; other notes are trimmed and set off by an empty line.
            if (notes.isNotBlank()) append('\n').append(notes.trim()).append('\n')
        }
}
