/*
 * Parses the XML answer into a VideoSeriesCollection under the requested key and gives it to the
 * player. The player is then asked to look up the video at its current collection index. A parse
 * failure is logged and then handled like a failed request, by showing the player's error.
 */
package unnamed;

import com.brabelio.activities.VideoPlayerActivity;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The answer to the older player's collection request (a video series: <vs id ttl> with its
 * <vd id ttl url movieid mvttl/>): the series becomes the player's collection, and the video at
 * the navigator's index is looked up; no answer shows the error and closes the player.
 */
public final class CollectionCallback implements ApiCallback<String> {
    private final VideoPlayerActivity activity;
    private final String key;

    public CollectionCallback(VideoPlayerActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onSuccess(String result) {
        VideoCollection collection;
        try {
            collection = parse(result, key);
        } catch (Exception e) {
            Logger.info("CollectionCallback", "Unreadable collection " + key + ": " + e.getMessage());
            VideoPlayerActivity.showError(activity);
            return;
        }
        VideoPlayerActivity.setCollection(activity, collection);
        // The collection is set first, so the lookup runs against the series just parsed.
        VideoPlayerActivity.lookupVideoAt(activity, VideoPlayerActivity.getCollectionIndex(activity));
    }

    @Override
    public void onError(ApiError error) {
        VideoPlayerActivity.showError(activity);
    }

    static VideoCollection parse(String xml, String key) throws Exception {
        // The root element is the series, and its ttl becomes the title; under the DOM API a
        // missing attribute reads as an empty string.
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        VideoSeriesCollection series = new VideoSeriesCollection();
        series.setId(key);
        series.setTitle(root.getAttribute("ttl"));
        // getElementsByTagName searches all descendants in document order, so nested vd elements
        // are included too.
        NodeList videos = root.getElementsByTagName("vd");
        for (int i = 0; i < videos.getLength(); i++) {
            Element e = (Element) videos.item(i);
            Video video = new Video();
            video.setId(e.getAttribute("id"));
            // The same id attribute also serves as the video's source id.
            video.setVideoSourceId(e.getAttribute("id"));
            video.setTitle(e.getAttribute("ttl"));
            video.setUrl(e.getAttribute("url"));
            VideoCollectionItem item = new VideoCollectionItem();
            item.setVideo(video);
            item.setMovieId(e.getAttribute("movieid"));
            item.setTitle(e.getAttribute("ttl"));
            // The order is the element's position: the third vd gets 2.
            item.setOrder(i);
            series.addItem(item);
        }
        return series;
    }
}
