/*
 * A mutable holder: url, title and caption can be reassigned, and description always reads the
 * current caption.
 */
package unnamed

/**
 * An image of a movie or a performer as the screens list it: its address, title and caption (the
 * photo pages show the title and caption under it and share the address). The movie screen hands a
 * trailer's image to the video list as the one to open on.
 */
class MovieImage(
    var url: String = "",
    var title: String = "",
    var caption: String = "",
) {
    // legacyB2
    /** The line under the title (the older movie gallery's name for the caption). */
    val description: String get() = caption

    companion object {
        /**
         * A movie's photos as the older gallery lists them: the caption as title, the copyright under
         * it; null for a movie without photos (the older movie held no photo list then).
         */
        @JvmStatic
        fun ofPhotos(photos: List<com.brabelio.model.core.Photo>?): List<MovieImage>? =
            photos?.takeIf { it.isNotEmpty() }?.map { MovieImage(it.imageUrl, it.caption, it.copyright) }
    }
}
