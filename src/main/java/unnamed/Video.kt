package unnamed

/**
 * A trailer or clip of a movie or person. The parsers build it empty and set its parts, the
 * video feed builds it from an entry's id, thumbnail, play time, category and video address.
 */
data class Video(
    var id: String = "",
    var thumbnailUrl: String = "",
    var playTime: Int = 0,
    var title: String = "",
    var url: String = "",
    var tmsId: String = "",
    var category: VideoType = VideoType.Video,
    var videoUri: String = ""
) : java.io.Serializable {
    /** The ids the performances answer gives a video: its source's, its release's and its provider's. */
    var sourceId: String = ""
    var releaseId: String = ""
    var providerId: String = ""

    /** The play time under the name the performances parser writes it. */
    var runtime: Int
        get() = playTime
        set(value) { playTime = value }

    /** The thumbnail under the name the performances parser writes it. */
    var imageUrl: String
        get() = thumbnailUrl
        set(value) { thumbnailUrl = value }

    /** The id, address and image in the call form the trailers tab uses (a Trailer is a Video). */
    fun id(): String = id

    fun url(): String = url

    fun imageUrl(): String = thumbnailUrl

    /** What plays for this video (its address, title and play time), as the older video lists read it. */
    val details: MediaDetails
        get() = MediaDetails(url, title, playTime)

    /** The category under the name the trailer lookup and the video analytics read. */
    var type: VideoType
        get() = category
        set(value) { category = value }

    // performer
    /** The address the full video plays from (empty until known), as the older performer screen reads it. */
    val fullVideoUrl: String get() = url
}
