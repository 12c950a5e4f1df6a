/*
 * Fixed Compose dp constants shared by the home rows and the fan-alert box; several share a value,
 * such as spacing, cornerRadius and medium, which are all 8.dp.
 */
package unnamed

import androidx.compose.ui.unit.dp

/**
 * The spacing and sizes of the Compose home rows (featured movies, offers) and the fan-alert box.
 */
object Dimensions {
    /** Between the cards of a row, and a row's side padding. */
    val spacing = 8.dp

    /** Above a card. */
    val spacingTop = 16.dp

    /** A card's corners (and its elevation). */
    val cornerRadius = 8.dp

    val small = 4.dp
    val medium = 8.dp

    /** The side padding of a screen's rows. */
    val screenPadding = 16.dp

    /** Two lines of a poster's title. */
    val textHeight = 48.dp

    /** Around the fan-alert box's content. */
    val padding = 16.dp

    val buttonHeight = 48.dp
}
