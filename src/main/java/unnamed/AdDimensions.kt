package unnamed

/** The size of a shown ad in pixels. */
data class AdDimensions(val width: Int, val height: Int)
