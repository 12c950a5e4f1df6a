package unnamed

/**
 * The video a media-tracking session is about: its title, its media id and its length in
 * seconds (zero or less when not known).
 */
data class VideoInfo(val title: String, val mediaId: String, val duration: Double)
