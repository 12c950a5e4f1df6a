package unnamed;

/** What a video collection of the home's video cards is: a series (its videos in order) or a gallery. */
public enum VideoCollectionType {
    VideoSeries,
    VideoGallery
}
