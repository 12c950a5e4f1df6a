package unnamed

/**
 * Contains the results of laying out a text.
 *
 * @param layoutInput The input which was used to create this value.
 * @param multiParagraph the laid out paragraph.
 * @param size [IntSize] of the text box.
 */
class TextLayoutResult(
    val layoutInput: TextLayoutInput,
    val multiParagraph: MultiParagraph,
    val size: IntSize
) {
    /**
     * The baseline position of the first line.
     */
    val firstBaseline = multiParagraph.firstBaseline

    /**
     * The baseline position of the last line.
     */
    val lastBaseline = multiParagraph.lastBaseline

    /**
     * The rectangular areas taken by the placeholders of the text.
     */
    val placeholderRects: List<Rect> = multiParagraph.placeholderRects

    /**
     * Get the word boundary at a given [offset].
     *
     * @param offset a character offset
     * @return a TextRange of word boundary
     */
    fun getWordBoundary(offset: Int) = multiParagraph.getWordBoundary(offset)

    /**
     * Returns whether the given [lineIndex] is ellipsized.
     *
     * @param lineIndex the index of the line within the multi-paragraph
     * @return `true` if the line is ellipsized.
     */
    fun isLineEllipsized(lineIndex: Int) = multiParagraph.isLineEllipsized(lineIndex)

    /**
     * Get the direction of the paragraph containing the given [offset].
     */
    fun getParagraphDirection(offset: Int) = multiParagraph.getParagraphDirection(offset)

    /**
     * Returns the bounding box of the character given by [offset].
     */
    fun getBoundingBox(offset: Int) = multiParagraph.getBoundingBox(offset)

    /**
     * Returns the cursor rectangle for the given [offset].
     */
    fun getCursorRect(offset: Int) = multiParagraph.getCursorRect(offset)

    /**
     * Whether the text is overflowed horizontally given the constraints.
     *
     * @return true if the text is overflowed horizontally.
     */
    fun didOverflowWidth(): Boolean {
        // Only the measured width counts here; text cut off by maxLines is reported as vertical
        // overflow instead.
        return size.width < multiParagraph.width
    }

    /**
     * Whether the text is overflowed vertically given the constraints.
     *
     * @return true if the text is overflowed vertically.
     */
    fun didOverflowHeight() = multiParagraph.didExceedMaxLines || size.height < multiParagraph.height

    /**
     * Whether there are overflows in vertical or horizontal given the constraints.
     *
     * @return true if the text is overflowed horizontally or vertically.
     */
    fun isOverflowed(): Boolean {
        // Checks height first, but since both checks have no side effects the order does not
        // change the result.
        return didOverflowHeight() || didOverflowWidth()
    }

    /**
     * Horizontal position for a given character offset.
     *
     * @param offset a character offset.
     * @param usePrimaryDirection true for using the primary direction at bi-directional branches
     * @return the relative horizontal position in pixels.
     */
    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean) =
        multiParagraph.getHorizontalPosition(offset, usePrimaryDirection)

    /**
     * The top y coordinate for the given index line.
     *
     * @param lineIndex The index of the line.
     */
    fun getLineTop(lineIndex: Int) = multiParagraph.getLineTop(lineIndex)

    /**
     * The number of visual lines in the laid out paragraph.
     */
    fun getLineCount() = multiParagraph.lineCount

    /**
     * Get the end character offset for the given line.
     *
     * @param lineIndex a 0-based line index
     * @param visibleEnd whether the end offset should be the last visible char in the line.
     *
     * @return the exclusive end character offset of the line.
     */
    fun getLineEndOffset(lineIndex: Int, visibleEnd: Boolean = false) =
        multiParagraph.getLineEnd(lineIndex, visibleEnd)

    /**
     * Get the start character offset for the given line.
     *
     * @param lineIndex a 0-based line index
     * @return the start character offset for the given line.
     */
    fun getLineStartOffset(lineIndex: Int) = multiParagraph.getLineStart(lineIndex)

    /**
     * Get the line number on which the given y coordinate falls.
     *
     * @param vertical a vertical offset in pixels
     * @return a 0-based line number
     */
    fun getLineForVerticalPosition(vertical: Float) =
        multiParagraph.getLineForVerticalPosition(vertical)

    /**
     * The bottom y coordinate for the given line.
     */
    fun getLineBottom(lineIndex: Int) = multiParagraph.getLineBottom(lineIndex)

    /**
     * The left x coordinate for the given line.
     */
    fun getLineLeft(lineIndex: Int) = multiParagraph.getLineLeft(lineIndex)

    /**
     * Get the line number for the given character offset.
     *
     * @param offset a character offset in the text
     * @return a 0-based line number
     */
    fun getLineForOffset(offset: Int) = multiParagraph.getLineForOffset(offset)

    /**
     * The right x coordinate for the given line.
     *
     * @param lineIndex a 0-based line index
     */
    fun getLineRight(lineIndex: Int) = multiParagraph.getLineRight(lineIndex)

    /**
     * Get the character offset closest to the given graphical position.
     *
     * @param position a coordinate in local text layout in pixels
     *
     * @return a character offset
     */
    fun getOffsetForPosition(position: Offset) = multiParagraph.getOffsetForPosition(position)

    /**
     * Get the text direction of the character at offset.
     *
     * @param offset offset of the character.
     * @return the text direction
     */
    fun getBidiRunDirection(offset: Int) = multiParagraph.getBidiRunDirection(offset)

    /**
     * The path that encloses the text between given text offsets.
     *
     * @param start an inclusive start character offset of the range
     * @param end an exclusive end character offset of the range
     * @return a Path corresponding to input range.
     */
    fun getPathForRange(start: Int, end: Int) = multiParagraph.getPathForRange(start, end)

    /**
     * Returns a copy with the given [layoutInput] and [size] that shares this [multiParagraph].
     */
    fun copy(
        layoutInput: TextLayoutInput = this.layoutInput,
        size: IntSize = this.size
    ): TextLayoutResult {
        // No new layout is done, so the new size may differ from what multiParagraph was measured
        // against, and the overflow checks then compare against the new size.
        return TextLayoutResult(layoutInput, multiParagraph, size)
    }

    /**
     * Beyond the constructor arguments, this also compares firstBaseline, lastBaseline and
     * placeholderRects, which were read from multiParagraph when each result was built.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLayoutResult) return false

        if (layoutInput != other.layoutInput) return false
        if (multiParagraph != other.multiParagraph) return false
        if (size != other.size) return false
        // Baselines are Float, so this uses Float equality: NaN equals NaN and 0.0f differs from
        // -0.0f.
        if (firstBaseline != other.firstBaseline) return false
        if (lastBaseline != other.lastBaseline) return false
        if (placeholderRects != other.placeholderRects) return false

        return true
    }

    /**
     * Must hash exactly the fields compared in equals, so that equal results always share a hash
     * code.
     */
    override fun hashCode(): Int {
        var result = layoutInput.hashCode()
        // Standard 31-multiplier fold; Int overflow just wraps and is harmless for hashing.
        result = 31 * result + multiParagraph.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + firstBaseline.hashCode()
        result = 31 * result + lastBaseline.hashCode()
        result = 31 * result + placeholderRects.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists all six compared fields, matching equals.
        return "TextLayoutResult(layoutInput=$layoutInput, multiParagraph=$multiParagraph, size=$size, " +
            "firstBaseline=$firstBaseline, lastBaseline=$lastBaseline, placeholderRects=$placeholderRects)"
    }
}
