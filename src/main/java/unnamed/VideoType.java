package unnamed;

/**
 * The kind of a movie's video, as StringExtensionKt.parseMediaType reads it from a response's
 * "videoType" text (Unknown, Trailer, Interview, EPK_Footage, Soundbite, Scene, News; anything
 * else is a plain Video).
 */
public enum VideoType {
    Unknown,
    Trailer,
    Interview,
    EpkFootage,
    Soundbite,
    Scene,
    News,
    Video
}
