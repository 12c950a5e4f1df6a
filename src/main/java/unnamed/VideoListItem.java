/*
 * Wraps one Video for a row of the movie video list; the video is set once in the constructor and
 * never replaced.
 */
package unnamed;

/** A row of the older movie video list: the video it plays. */
public class VideoListItem {
    private final Video video;

    public VideoListItem(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }
}
