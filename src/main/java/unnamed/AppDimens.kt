/*
 * Holds the dp sizes the Compose components read directly: paddings, gaps, insets, corner radii
 * and card elevation. Several names share a value but are separate vals, so changing one moves
 * only the components that read that name.
 */
package unnamed

import androidx.compose.ui.unit.dp

/**
 * Fixed sizes of the Compose components: paddings, gaps between items, corners and elevation.
 */
object AppDimens {
    val small = 4.dp
    /** The spacing tokens the concessions tooltip names (res/values dimens spacing_small, spacing_large). */
    val spacingSmall = 8.dp
    val spacingLarge = 24.dp
    /**
     * Same 8 dp as spacingSmall, and spacingLarge and extraLarge likewise both hold 24 dp.
     */
    val medium = 8.dp
    val large = 16.dp
    val extraLarge = 24.dp

    /** Side padding of a screen's rows. */
    val horizontalPadding = 16.dp
    /** Outer padding of a row of items (first and last item keep it from the edge). */
    val edgePadding = 16.dp
    val contentPadding = 16.dp
    val innerPadding = 8.dp
    val errorHorizontalPadding = 24.dp
    val endIconsPadding = 8.dp
    val adPadding = 8.dp

    /** Between the items of a row or column. */
    val itemSpacing = 8.dp
    val itemGap = 8.dp
    val spacing = 8.dp
    val smallSpacing = 4.dp
    /** Around a home section's divider. */
    val sectionSpacing = 16.dp
    /** Above and below a section's title. */
    val titlePadding = 8.dp
    /** A thin vertical divider between two links of a row. */
    val dividerHeight = 16.dp
    /** Below the last home section. */
    val bottomSpacing = 32.dp

    val rowInset = 16.dp
    val chipInset = 6.dp

    /**
     * cornerRadius and cardCornerRadius are both 8 dp, while cornerSize is the smaller 4 dp.
     */
    val cornerRadius = 8.dp
    val cornerSize = 4.dp
    val cardCornerRadius = 8.dp
    val cardElevation = 2.dp
}
