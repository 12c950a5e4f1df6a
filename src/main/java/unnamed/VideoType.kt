/*
 * The declaration order fixes the ordinals, with Unknown first at zero.
 */
package unnamed

/** The kinds of video that StringExtensionKt.parseMediaType reads from the feeds. */
enum class VideoType {
    Unknown,
    Trailer,
    Interview,
    EpkFootage,
    Soundbite,
    Scene,
    News,
    Video
}
