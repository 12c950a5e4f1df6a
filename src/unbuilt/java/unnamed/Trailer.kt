package unnamed

/**
 * A trailer of the trailers tab: the same thing as the app's [Video] (the tab's screen and its
 * cards work on Video, its view model names it Trailer).
 */
typealias Trailer = Video
