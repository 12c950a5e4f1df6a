package unnamed

/**
 * A format filter group as the showtime filters show it (e.g. "IMAX", holding imax, imax3d, ...):
 * its display text, its code (the group id, also its key), its formats, whether it is on, its place
 * in the list and its image.
 */
data class FilmFormat(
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
            enabled = value
        }
}
