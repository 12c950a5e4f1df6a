/*
 * Holds one video's address, title and length in final fields set once by the constructor. Being
 * Serializable, it can be written out together with whatever holds it.
 */
package unnamed;

import java.io.Serializable;

/** What plays for a video of the older video lists: its address, its title and its length. */
public class MediaDetails implements Serializable {
    private final String url;
    private final String title;
    private final int duration;

    public MediaDetails(String url, String title, int duration) {
        this.url = url;
        this.title = title;
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    /** The length in seconds; 0 when not known. */
    public int getDuration() {
        return duration;
    }
}
