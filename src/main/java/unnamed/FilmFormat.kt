/*
 * groupId, key and selected are views over code and enabled rather than separate state, so the
 * filter configuration, the results model and the selection UI all read the same two fields.
 */
package unnamed

/**
 * A format filter group as the showtime filters show it (e.g. "IMAX", holding imax, imax3d, ...):
 * its display text, its code (the group id, also its key), its formats, whether it is on, its place
 * in the list and its image. Two groups are equal when all six are.
 */
class FilmFormat(
    val name: String = "",
    val code: String = "",
    val formats: List<FormatOption> = listOf(),
    var enabled: Boolean = false,
    val displayOrder: Int = -1,
    val imageUrl: String = "",
) {
    /** The group id the filter configuration files it under. */
    val groupId: String get() = code

    /** What the results model tells formats apart by. */
    val key: String get() = code

    /** Whether the user has the filter on. */
    var selected: Boolean
        get() = enabled
        set(value) {
            // Setting selected writes enabled, so a toggle is seen through both names; it also
            // changes equals and hashCode, so a group toggled while held in a hash set or as a map
            // key is no longer found.
            enabled = value
        }

    override fun equals(other: Any?): Boolean =
        other is FilmFormat && name == other.name && code == other.code && formats == other.formats &&
            enabled == other.enabled && displayOrder == other.displayOrder && imageUrl == other.imageUrl

    override fun hashCode(): Int = listOf(name, code, formats, enabled, displayOrder, imageUrl).hashCode()

    /**
     * Formats, order and image are left out, so two unequal groups can print identically.
     */
    override fun toString(): String = "FilmFormat(name=$name, code=$code, enabled=$enabled)"

    /**
     * For example mask 62 (bits 1 to 5 set) keeps everything but the name, which comes from the
     * argument; an argument whose bit is clear must be non-null, or !! throws.
     */
    companion object {
        /**
         * copy as the filter controller calls it from Java: each argument whose bit is set in mask
         * (bit 0 the name ... bit 5 the image) keeps the group's own value.
         */
        @JvmStatic
        fun `copy$default`(
            format: FilmFormat, name: String?, code: String?, formats: List<FormatOption>?, enabled: Boolean,
            displayOrder: Int, imageUrl: String?, mask: Int, marker: Any?,
        ): FilmFormat = FilmFormat(
            if (mask and 1 != 0) format.name else name!!,
            if (mask and 2 != 0) format.code else code!!,
            if (mask and 4 != 0) format.formats else formats!!,
            if (mask and 8 != 0) format.enabled else enabled,
            if (mask and 16 != 0) format.displayOrder else displayOrder,
            if (mask and 32 != 0) format.imageUrl else imageUrl!!,
        )
    }
}
