/*
 * Two stateless screens that lay out performer data handed in by the fragments. Both use the same
 * background and spacing, and all taps leave through the data's own click callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/*
 * The performer page's biography and photos as its fragments draw them (PerformerDetailsBioFragment,
 * PerformerDetailsPhotosFragment).
 */

/** The biography, one text a paragraph, on the page's background; nothing when it has none. */
@Composable
fun BiographyScreen(bioParagraphs: BioParagraphs) {
    Column(
        Modifier.fillMaxWidth().background(AppTheme.colors.background).padding(AppDimens.medium),
        verticalArrangement = Arrangement.spacedBy(AppDimens.medium),
    ) {
        // Blank paragraphs are skipped. With none left, the column still draws its background and
        // padding, just empty.
        bioParagraphs.paragraphs.filter { it.isNotBlank() }.forEach {
            Text(it, style = AppTheme.typography.body)
        }
    }
}

/**
 * The photos, [PhotosCarouselData.itemCount] a row, each [photoSize] pixels square; a tap on one
 * sends its [PerformerDetailsEvent.PhotoClick] (its place among the photos). Photos without an
 * address are left out.
 */
@Composable
fun PhotosScreen(state: PhotosCarouselData, photoSize: Int) {
    // The photo size arrives in pixels. Converting it with the current density gives the layout
    // the same on-screen size as the pixel size passed to the image.
    val sizeDp = with(LocalDensity.current) { photoSize.toDp() }
    // Indexing before filtering keeps each photo's place in the full list. With photos a, one
    // without an address, and c, tapping c sends index 2.
    val shown = state.photos.withIndex().filter { it.value.imageUrl.isNotBlank() }
    Column(
        Modifier.fillMaxWidth().background(AppTheme.colors.background).padding(AppDimens.medium),
        verticalArrangement = Arrangement.spacedBy(AppDimens.medium),
    ) {
        // A count below 1 is raised to 1, since chunked rejects sizes under 1. With 3 a row, 7
        // photos make rows of 3, 3 and 1.
        shown.chunked(state.itemCount.coerceAtLeast(1)).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.medium)) {
                row.forEach { (index, photo) ->
                    NetworkImage(
                        photo.imageUrl, photoSize, photoSize,
                        Modifier.size(sizeDp).clickable { state.onClick(PerformerDetailsEvent.PhotoClick(index)) },
                    )
                }
            }
        }
    }
}
