package unnamed

import com.brabelio.model.core.Photo

/**
 * What the sections of the performer screen show, as its view model fills them from the loaded
 * performer. The filmography, photos and videos share one click handler, which gets the
 * [PerformerDetailsEvent] of the item tapped.
 */

/** The filmography: its titles, [columns] posters a row, each poster [posterRatio] times as tall as wide. */
data class HeaderData(
    val items: List<FilmographyEntry> = emptyList(),
    val columns: Int = 3,
    val posterRatio: Float = 1.48f,
    val onClick: (PerformerDetailsEvent) -> Unit = {},
)

/** The biography, one entry a paragraph. */
data class BioParagraphs(val paragraphs: List<String> = emptyList())

/** The photos, [itemCount] of them across the screen. */
data class PhotosCarouselData(
    val photos: List<Photo> = emptyList(),
    val itemCount: Int = 3,
    val onClick: (PerformerDetailsEvent) -> Unit = {},
)

/** A tap on one of the performer's items. */
sealed class PerformerDetailsEvent {
    /** The photo at [index] of the performer's photos. */
    class PhotoClick(val index: Int) : PerformerDetailsEvent()

    /** One of the performer's videos. */
    class VideoClick(val video: Video) : PerformerDetailsEvent()

    /** A title of the performer's filmography. */
    class FilmographyClick(val entry: FilmographyEntry) : PerformerDetailsEvent()
}
