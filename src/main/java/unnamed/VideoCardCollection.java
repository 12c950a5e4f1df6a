/*
 * An immutable snapshot of a collection: the constructor copies the video list, with null becoming
 * empty, and getVideos hands back a fresh copy. Neither the caller's list nor a returned one can
 * change the held videos.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A video collection as a video card shows it: its id and type, its title, its image, and its
 * videos in order (the first one's title for a card that plays it).
 */
public class VideoCardCollection {
    private final String collectionId;
    private final VideoCollectionType collectionType;
    private final String title;
    private final String backgroundUrl;
    private final List<Video> videos;

    public VideoCardCollection(String collectionId, VideoCollectionType collectionType, String title, String backgroundUrl, List<Video> videos) {
        this.collectionId = collectionId;
        this.collectionType = collectionType;
        this.title = title;
        this.backgroundUrl = backgroundUrl;
        this.videos = videos == null ? new ArrayList<Video>() : new ArrayList<>(videos);
    }

    public String getCollectionId() {
        return collectionId;
    }

    public VideoCollectionType getCollectionType() {
        return collectionType;
    }

    public String getTitle() {
        return title;
    }

    /** The collection's image; none of its own: its first video's. */
    public String getBackgroundUrl() {
        // Falls back only when the own image is blank and a video exists; with no videos the blank
        // value itself, possibly null, is returned.
        if (StringUtils.isBlank(backgroundUrl) && !videos.isEmpty()) {
            return videos.get(0).getThumbnailUrl();
        }
        return backgroundUrl;
    }

    /** The first video's title (none: the collection's). */
    public String getFirstVideoTitle() {
        // With no videos the collection's title stands in, so an empty list is never indexed.
        return videos.isEmpty() ? title : videos.get(0).getTitle();
    }

    public int getVideoCount() {
        return videos.size();
    }

    public List<Video> getVideos() {
        return new ArrayList<>(videos);
    }
}
