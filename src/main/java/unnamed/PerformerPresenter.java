/*
 * Drives the older performer screen. start picks the performer, shows the title and the loading
 * state, and asks the backend; the XML answer is parsed into the performer and lists, then handed
 * to the view with the remembered tab. The view and the share button are set from outside and may
 * arrive in either order, so the share button is refreshed both when it is set and after each
 * answer. saveState and setTab keep what a rebuilt screen needs: the performer's id and name, and
 * the tab.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Photo;
import com.google.inject.Inject;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContextSingleton;

/**
 * The older performer screen's presenter (one per screen): the performer (the navigator's current
 * one, or the one of the saved state) looked up at the backend, then its name in the title, its
 * credit lines, and its bio, filmography, photos and videos on the tab last shown. A performer the
 * backend doesn't know: no results, the screen closes; a failed lookup: the no-connection text.
 */
@ContextSingleton
public class PerformerPresenter {
    /**
     * Bundle keys shared by saveState and start. They must stay the same in both places so that a
     * restored screen finds its performer.
     */
    static final String STATE_PERFORMER_ID = "performerId";
    static final String STATE_PERFORMER_NAME = "performerName";
    static final String STATE_TAB = "performerTab";
    /**
     * The error code that onError checks to tell an unknown performer apart from every other
     * failure.
     */
    static final String NOT_FOUND = "PersonNotFound";

    private final ApiClient apiClient;
    private final NavigationController navigator;

    private PerformerView view;
    private Performer performer;
    private PerformerTab tab = PerformerTab.FILMOGRAPHY;
    private ImageView shareButton;

    @Inject
    public PerformerPresenter(ApiClient apiClient, NavigationController navigator) {
        this.apiClient = apiClient;
        this.navigator = navigator;
    }

    public void start(Bundle savedInstanceState, PerformerView view) {
        this.view = view;
        // Saved state wins only when it holds an id. Otherwise, including a restore that saved no
        // performer, the navigator's current performer is used.
        if (savedInstanceState != null && savedInstanceState.getString(STATE_PERFORMER_ID) != null) {
            performer = new Performer();
            performer.setId(savedInstanceState.getString(STATE_PERFORMER_ID));
            performer.setName(savedInstanceState.getString(STATE_PERFORMER_NAME, ""));
            // A saved tab name that is not a PerformerTab constant makes valueOf throw
            // IllegalArgumentException.
            tab = PerformerTab.valueOf(savedInstanceState.getString(STATE_TAB, PerformerTab.FILMOGRAPHY.name()));
        } else {
            performer = navigator.getCurrentPerformer();
        }
        // Without an id there is nothing to look up, so the screen closes before any request is
        // made.
        if (performer == null || StringUtils.isEmpty(performer.getId())) {
            view.closeWithNoResults();
            return;
        }
        // Until the answer arrives, the title is the performer's name, or the view's own title
        // text when the name is empty.
        view.showTitle(StringUtils.isEmpty(performer.getName()) ? view.getTitleText() : performer.getName());
        view.showLoading();
        // Taken before the request so the callbacks can check whether the screen is closing when
        // the answer comes back.
        final Activity activity = view.getHostActivity();
        apiClient.createPerformerRequest(performer.getId()).execute(new ApiCallback<String>() {
            @Override
            public void onSuccess(String xml) {
                // A finishing screen ignores the answer, so no view is touched after it closes.
                if (!activity.isFinishing()) {
                    show(xml);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (activity.isFinishing()) {
                    return;
                }
                // Loading is hidden before either outcome, so neither path leaves it showing.
                PerformerPresenter.this.view.hideLoading();
                if (error.getErrorInfo().hasErrorCode(NOT_FOUND)) {
                    PerformerPresenter.this.view.closeWithNoResults();
                } else {
                    PerformerPresenter.this.view.showLoadError(activity.getString(R.string.no_connection));
                }
            }
        });
    }

    /** The button to the performer's photo pages: shown once the performer has photos. */
    public void setShareButton(ImageView shareButton) {
        this.shareButton = shareButton;
        // Runs at once, so a button set after the answer already shows the right visibility.
        updateShareButton();
    }

    public void saveState(Bundle bundle) {
        if (performer != null) {
            bundle.putString(STATE_PERFORMER_ID, performer.getId());
            bundle.putString(STATE_PERFORMER_NAME, performer.getName());
        }
        bundle.putString(STATE_TAB, tab.name());
    }

    /** The tab now shown (the one a restored screen opens on). */
    public void setTab(PerformerTab tab) {
        this.tab = tab;
    }

    public Performer getPerformer() {
        return performer;
    }

    private void updateShareButton() {
        if (shareButton != null) {
            boolean hasPhotos = performer != null && performer.getPhotos() != null && !performer.getPhotos().isEmpty();
            shareButton.setVisibility(hasPhotos ? View.VISIBLE : View.GONE);
        }
    }

    private void show(String xml) {
        ArrayList<MovieItem> movies = new ArrayList<>();
        ArrayList<MovieImage> photos = new ArrayList<>();
        ArrayList<Video> videos = new ArrayList<>();
        List<String> credits = new ArrayList<>();
        String bio = read(xml, movies, photos, videos, credits);
        // Photos go on the performer before the share button refresh, so the button reflects this
        // answer.
        performer.setPhotos(photos);
        updateShareButton();
        view.hideLoading();
        // The title now uses the name from the answer, since read overwrote it on a prfnm tag;
        // without that tag the earlier name stays.
        view.showTitle(performer.getName());
        // The first three credit lines fill the three info slots in order. Missing ones pass null,
        // and any beyond three are not shown.
        view.showFirstInfo(credits.size() > 0 ? credits.get(0) : null);
        view.showSecondInfo(credits.size() > 1 ? credits.get(1) : null);
        view.showThirdInfo(credits.size() > 2 ? credits.get(2) : null);
        view.showPerformer(bio, movies, photos, videos, performer, tab);
    }

    /**
     * Reads the personlookup answer: the name (prfnm) and image (imagehref) into the performer,
     * the credit lines (attr), the filmography (fm id ttl rel img), the photos (ph url ttl cap) and
     * the videos (vd id ttl thumb); the bio is returned.
     */
    private String read(String xml, List<MovieItem> movies, List<MovieImage> photos, List<Video> videos, List<String> credits) {
        String bio = "";
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // Only start tags are handled. nextText moves the parser to the matching end tag, so
            // the following next() continues after that element.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "prf":
                        performer.setImageUrl(VideoPlayCallback.attribute(parser, "imagehref"));
                        break;
                    case "prfnm":
                        performer.setName(parser.nextText());
                        break;
                    case "bio":
                        bio = parser.nextText();
                        break;
                    case "attr":
                        credits.add(parser.nextText());
                        break;
                    case "fm":
                        Movie movie = new Movie();
                        movie.setId(VideoPlayCallback.attribute(parser, "id"));
                        movie.setTitle(VideoPlayCallback.attribute(parser, "ttl"));
                        String released = VideoPlayCallback.attribute(parser, "rel");
                        // An empty rel leaves no release date. A date not in yyyy-MM-dd form makes
                        // LocalDate.parse throw, which ends reading at the catch.
                        if (!released.isEmpty()) {
                            movie.setReleaseDate(LocalDate.parse(released));
                        }
                        String poster = VideoPlayCallback.attribute(parser, "img");
                        // A poster is set only when img is not empty, with an empty title and
                        // caption.
                        if (!poster.isEmpty()) {
                            movie.setPoster(new Photo(poster, "", ""));
                        }
                        movies.add(new MovieItem(movie));
                        break;
                    case "ph":
                        photos.add(new MovieImage(VideoPlayCallback.attribute(parser, "url"),
                                VideoPlayCallback.attribute(parser, "ttl"), VideoPlayCallback.attribute(parser, "cap")));
                        break;
                    case "vd":
                        Video video = new Video();
                        video.setId(VideoPlayCallback.attribute(parser, "id"));
                        video.setTitle(VideoPlayCallback.attribute(parser, "ttl"));
                        video.setThumbnailUrl(VideoPlayCallback.attribute(parser, "thumb"));
                        videos.add(video);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Any failure ends reading but keeps what was read: items already added stay in the
            // lists, and the bio is whatever was read by then, or "" if none was. Example: a bad
            // rel on the second fm keeps one film and drops every later tag.
            Logger.warn("PerformerPresenter", "unreadable performer answer: " + e.getMessage());
        }
        return bio;
    }
}
