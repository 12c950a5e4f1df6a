/*
 * Holds a link's type, text, URL, row and index, all defaulted.
 */
package unnamed

data class HelpDeskLink(
    val type: String = "",
    val text: String = "",
    val url: String= "",
    val row: Int = 0,
    val index: Int = 0
)
