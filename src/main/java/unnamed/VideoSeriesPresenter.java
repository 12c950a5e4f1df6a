/*
 * Holds the series request and view, fetches the series XML through ApiRequest, and parses it into
 * a title, an image address and a list of items kept on the presenter. initialize must run before
 * loadVideos, resume, playVideo or saveState, because they all use the view or request it stores.
 * The title and items stay in fields, so a later playVideo can pass the whole series and its title
 * to the navigator.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Xml;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.google.inject.Inject;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The older video series screen's presenter: the series of the request (the backend's
 * videoserieslookup) with its title in the header, its image (or the placeholder when it has
 * none) and its videos as rows, each with its movie; a chosen video plays among the series'
 * videos. A series that can't be had shows the placeholder and says so.
 */
public class VideoSeriesPresenter {
    private final NavigationController navigator;
    private final AnalyticsManager analytics;

    private VideoSeriesListView view;
    private VideoSeriesRequest request;
    /**
     * Starts empty and is replaced only when a vs element is read.
     */
    private String title = "";
    /**
     * Refilled by each read. The view is given copies of this list, so the presenter's list stays
     * its own.
     */
    private final List<VideoCollectionItem> items = new ArrayList<>();

    @Inject
    public VideoSeriesPresenter(NavigationController navigator, AnalyticsManager analytics) {
        this.navigator = navigator;
        this.analytics = analytics;
    }

    public void initialize(VideoSeriesListView view, VideoSeriesRequest request) {
        this.view = view;
        this.request = request;
    }

    public void loadVideos() {
        view.showProgress();
        new ApiRequest(ApiEndpoints.getOperationUrl("videoserieslookup", "seriesid", request.getSeriesId()), null)
                .execute(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String xml) {
                        view.hideProgress();
                        // Parsing fills title and items as a side effect, so it must run before
                        // the header and rows are set from them.
                        String imageUrl = read(xml);
                        view.setHeaderTitle(title);
                        view.setVideoSeriesList(new ArrayList<>(items));
                        // A blank image address shows the placeholder instead of a poster. A
                        // missing vs element, or a parse failure before it, leaves the address
                        // blank.
                        if (StringUtils.isBlank(imageUrl)) {
                            view.showPlaceholder();
                        } else {
                            new PosterImageHelper().loadImageInto(view.getActivity(), imageUrl, null, view.getPosterView());
                            view.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        // A failed request leaves the header and rows as they were and only swaps
                        // in the placeholder and shows a toast.
                        view.hideProgress();
                        view.showPlaceholder();
                        Activity activity = view.getActivity();
                        Toast.makeText(activity, activity.getString(R.string.video_error), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /** Reads the series' title and videos; answers its image's address. */
    private String read(String xml) {
        // Cleared first so a repeated load doesn't append to the previous videos. The title is not
        // reset, so an answer without a vs element keeps the earlier title.
        items.clear();
        String imageUrl = "";
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vs".equals(parser.getName())) {
                    title = attribute(parser, "ttl");
                    imageUrl = attribute(parser, "img");
                } else if ("vd".equals(parser.getName())) {
                    Video video = new Video();
                    video.setId(attribute(parser, "id"));
                    video.setTitle(attribute(parser, "ttl"));
                    video.setUrl(attribute(parser, "url"));
                    video.setThumbnailUrl(attribute(parser, "img"));
                    Movie movie = new Movie();
                    movie.setId(attribute(parser, "movieid"));
                    movie.setTitle(attribute(parser, "mvttl"));
                    // The position given to the item is 1-based in document order, because the
                    // size is read before the add: the first vd gets 1 and the third gets 3.
                    items.add(new VideoCollectionItem(video, movie.getId(), video.getTitle(), video.getThumbnailUrl(),
                            movie.getTitle(), items.size() + 1, movie));
                }
            }
        } catch (Exception e) {
            // On a parse error, the items read so far stay in the list and are still shown, along
            // with any image address already found.
            Logger.error("VideoSeriesPresenter", "unreadable video series", e);
        }
        return imageUrl;
    }

    private static String attribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? "" : value;
    }

    /** Back on the screen: the series' view is tracked (with the link it was opened by, if any). */
    public void resume(LegacySession session, String dataString) {
        // The label is the series id, with the link added after a pipe when there is one. For
        // example, id 42 with link x gives 42|x, and no link gives 42.
        analytics.trackEvent("VideoSeries", request.getSeriesId() + (dataString == null ? "" : "|" + dataString));
    }

    /** Plays the chosen video (position counts the list's header) among the series' videos. */
    public void playVideo(Video video, int position) {
        analytics.trackEvent("VideoSeries", "play|" + request.getSeriesId() + "|" + position);
        List<Video> videos = new ArrayList<>();
        for (VideoCollectionItem item : items) {
            videos.add(item.getVideo());
        }
        // The player gets every video of the series in list order plus the chosen one. A blank
        // series title is replaced by the view's title text.
        navigator.playVideo(view.getActivity(), StringUtils.isBlank(title) ? view.getTitleText() : title, videos, video);
    }

    public void saveState(Bundle outState) {
        request.saveState(outState);
    }
}
