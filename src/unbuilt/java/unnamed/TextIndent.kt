package unnamed

/**
 * Style used for indenting paragraphs. This is typically used to address how the paragraph leading
 * edges of lines of text differ.
 *
 * @param firstLine The indentation of the first line.
 * @param restLine The indentation of the second and following lines.
 */
@Immutable
data class TextIndent(
    val firstLine: TextUnit = 0.sp,
    val restLine: TextUnit = 0.sp,
) {
    /**
     * None equals a default-constructed TextIndent, because data class equality compares both zero
     * indents.
     */
    companion object {
        /**
         * Default [TextIndent] that have no indentation.
         */
        @Stable
        val None = TextIndent(firstLine = 0.sp, restLine = 0.sp)
    }
}
