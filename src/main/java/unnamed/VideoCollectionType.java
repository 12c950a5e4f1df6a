/*
 * Two constants whose ordinals follow declaration order: VideoSeries is 0 and VideoGallery is 1.
 */
package unnamed;

/** What a video collection is (the older player's and the home's video cards'): a series (its videos in order) or a gallery. */
public enum VideoCollectionType {
    VideoSeries,
    VideoGallery
}
