/*
 * An immutable wrapper around one Video; the list adapter reads the video back through getVideo.
 */
package unnamed;

/** A row of the older video home: the video of the video feed it shows and plays. */
public class VideoItem {
    private final Video video;

    public VideoItem(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }
}
