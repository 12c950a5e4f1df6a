package unnamed

/**
 * A trailer of the trailers tab: the video (its id, stream address, image and title) under the
 * name the tab's view model gives it; the tab's screen hands the same items on as Videos.
 */
typealias Trailer = Video
