package unnamed

/**
 * State holding a list of videos and a click handler.
 *
 * @property videos List of videos to display.
 * @property onClick Lambda invoked when a video item is clicked.
 */
data class VideosState(
    val videos: List<Video> = emptyList(),
    val onClick: (PerformerDetailsEvent) -> Unit = {}
)
