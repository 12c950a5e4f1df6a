/*
 * Marks a video collection as a series by answering VideoSeries from getType.
 */
package unnamed;

/** A video series as a collection the older player plays from. */
public class VideoSeriesCollection extends VideoCollection {
    @Override
    public VideoCollectionType getType() {
        return VideoCollectionType.VideoSeries;
    }
}
