/*
 * Immutable holder: the three strings are set once in the constructor and only read back, and none
 * is checked for null or blank.
 */
package unnamed;

/** One clip of the clips promo: its title, its video and its picture. */
public class MovieClip {
    private final String title;
    private final String videoUrl;
    private final String imageUrl;

    public MovieClip(String title, String videoUrl, String imageUrl) {
        this.title = title;
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
