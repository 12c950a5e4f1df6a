/*
 * Receives the raw reply text: onSuccess pulls attributes out of it with a regex and drives the
 * player activity through its static helpers. An error and a reply without an address both end in
 * showError, and nothing plays.
 */
package unnamed;

import android.net.Uri;

import com.brabelio.activities.VideoPlayerActivity;
import com.brabelio.model.core.Movie;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The answer to the older player's video request (<vd id ttl url .../>): the video's address and
 * title are kept, the movie targets the preroll, the streaming tag takes the video's id, and the
 * address plays; a video without an address shows the error and closes the player.
 */
public final class VideoCallback implements ApiCallback<String> {
    private final VideoPlayerActivity activity;
    private final Movie movie;

    public VideoCallback(VideoPlayerActivity activity, Movie movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onSuccess(String result) {
        String url = attribute(result, "url");
        // A null reply also lands here, since attribute returns "" when nothing matches.
        if (StringUtils.isBlank(url)) {
            VideoPlayerActivity.showError(activity);
            return;
        }
        VideoPlayerActivity.setVideoUrl(activity, url);
        VideoPlayerActivity.setVideoTitle(activity, attribute(result, "ttl"));
        // A null movie skips only applyMovie, and playback still starts.
        if (movie != null) {
            VideoPlayerActivity.applyMovie(activity, movie);
        }
        VideoPlayerActivity.setPageLabel(activity, attribute(result, "id"));
        VideoPlayerActivity.startPlayback(activity, Uri.parse(url));
    }

    @Override
    public void onError(ApiError error) {
        VideoPlayerActivity.showError(activity);
    }

    private static String attribute(String xml, String name) {
        // The name goes into the pattern unquoted, so it must be a plain word. The \b keeps url
        // from matching inside a longer word such as vurl.
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(xml == null ? "" : xml);
        // Only the first match is used, with entities replaced afterwards, so ttl="A &amp; B"
        // yields A & B; no match gives "".
        return m.find() ? m.group(1).replace("&amp;", "&").replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">") : "";
    }
}
