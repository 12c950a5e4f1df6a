/*
 * Separates content into plain text pieces and tags written by a LazyTagWriter.
 */
package unnamed

sealed class ContentPart {
    data class Text(
        val text: String
    ) : ContentPart()

    data class Tag(
        val lazyTagWriter: LazyTagWriter
    ) : ContentPart()
}
