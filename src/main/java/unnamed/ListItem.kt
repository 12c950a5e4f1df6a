/*
 * Data class equality and copy cover every field, including the private icon flags. The defaults
 * make an empty TEXT item.
 */
package unnamed

import com.brabelio.model.core.Address

/**
 * One search result or suggestion: what it is ([type], which also picks its row layout), its
 * name and texts, its image, a theater's address and distance, and the [action] and [uri] of the
 * intent that opens it. The primary and secondary icons mark a result (the secondary one wins
 * when both are set).
 */
data class ListItem(
    val type: Type = Type.TEXT,
    val name: String = "",
    val subtitle: String = "",
    val description: String = "",
    val imagePath: String? = null,
    val address: Address? = null,
    val distance: Double = 0.0,
    val action: String = "",
    val uri: String = "",
    private val primaryIcon: Boolean = false,
    private val secondaryIcon: Boolean = false,
) {
    /** The kinds of result, in the order of their row types (image-title, compact, detailed, text). */
    enum class Type { MOVIES, PEOPLE, THEATERS, TEXT }

    /**
     * The flags are private, so these two methods are their only readers.
     */
    fun showPrimaryIcon(): Boolean = primaryIcon

    fun showSecondaryIcon(): Boolean = secondaryIcon
}
