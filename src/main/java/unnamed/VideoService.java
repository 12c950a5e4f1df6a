/*
 * Fetches a collection's XML with ApiRequest, parses it into a VideoCardCollection, and hands
 * either the collection or an ApiError to a callback. getVideoCollection adapts this to a
 * VideoCollectionCallback. read is static and package-visible, so it parses without a service
 * instance.
 */
package unnamed;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The video collections of the home's video cards, from the backend's videoserieslookup: the
 * collection's title, image and videos (a collection marked typ="gallery" is a gallery, any other
 * a series).
 */
public class VideoService {

    /** Loads the collection the callback's card names; the callback gets it (or nothing when it can't be had). */
    public void getVideoCollection(final VideoCollectionCallback callback) {
        final String collectionId = callback.getCollectionId();
        // A blank id ends here without any request, and the callback hears neither onCollection
        // nor onFailure.
        if (StringUtils.isBlank(collectionId)) {
            return;
        }
        load(collectionId, new ApiCallback<VideoCardCollection>() {
            @Override
            public void onSuccess(VideoCardCollection collection) {
                callback.onCollection(collection);
            }

            @Override
            public void onError(ApiError error) {
                callback.onFailure(error);
            }
        });
    }

    /** Loads the collection of that id. */
    public void load(final String collectionId, final ApiCallback<VideoCardCollection> callback) {
        new ApiRequest(ApiEndpoints.getOperationUrl("videoserieslookup", "seriesid", collectionId), null)
                .execute(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String xml) {
                        VideoCardCollection collection = read(collectionId, xml);
                        // read answers null both for XML that can't be parsed and for an answer
                        // with no vs element. Either case becomes a VideoCollectionNotFound error
                        // that names the id.
                        if (collection == null) {
                            callback.onError(new ApiError("VideoCollectionNotFound", "No video collection " + collectionId));
                        } else {
                            callback.onSuccess(collection);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        callback.onError(error);
                    }
                });
    }

    static VideoCardCollection read(String collectionId, String xml) {
        // Stays null until a vs element is seen. That null is how read tells an answer without a
        // series apart from one whose series has an empty title.
        String title = null;
        String image = "";
        // Stays a series unless the vs element's typ attribute is gallery in any letter case, so
        // GALLERY and Gallery also give a gallery.
        VideoCollectionType type = VideoCollectionType.VideoSeries;
        List<Video> videos = new ArrayList<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vs".equals(parser.getName())) {
                    title = attribute(parser, "ttl");
                    image = attribute(parser, "img");
                    if ("gallery".equalsIgnoreCase(attribute(parser, "typ"))) {
                        type = VideoCollectionType.VideoGallery;
                    }
                } else if ("vd".equals(parser.getName())) {
                    Video video = new Video();
                    video.setId(attribute(parser, "id"));
                    video.setTitle(attribute(parser, "ttl"));
                    video.setUrl(attribute(parser, "url"));
                    // Videos are added in document order; only their id, title, address and
                    // thumbnail are read.
                    video.setThumbnailUrl(attribute(parser, "img"));
                    videos.add(video);
                }
            }
        } catch (Exception e) {
            Logger.error("VideoService", "unreadable video collection", e);
            // Any parse error throws away what was read so far and answers null.
            return null;
        }
        // A vs element with no ttl attribute still yields a collection, because attribute turns
        // the missing title into an empty string rather than null.
        return title == null ? null : new VideoCardCollection(collectionId, type, title, image, videos);
    }

    private static String attribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? "" : value;
    }
}
