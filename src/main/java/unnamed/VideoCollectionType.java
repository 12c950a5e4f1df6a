package unnamed;

/** The kinds of video collection the older player plays from: a series, or a gallery. */
public enum VideoCollectionType {
    VideoSeries,
    VideoGallery
}
