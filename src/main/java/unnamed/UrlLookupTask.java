/*
 * Starts playback in VideoPlayerActivity for a link, resolving .asx playlists first. execute
 * checks the path and plays a direct address at once. Otherwise it downloads the playlist on
 * TaskRunner, takes the first ref href with REF and posts the result back to the main thread. play
 * then sets the address and the movie and starts the player.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.brabelio.activities.VideoPlayerActivity;
import com.brabelio.model.core.Movie;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resolves the address a link gave the older player: an ASX playlist (.asx) is read off the main
 * thread and its first entry's address plays; any other address plays as it is. A playlist that
 * can't be read, or names no entry, shows the error and closes the player. The movie, when given,
 * targets the preroll.
 */
public final class UrlLookupTask {
    private static final Pattern REF = Pattern.compile("<ref\\s+href\\s*=\\s*\"([^\"]+)\"", Pattern.CASE_INSENSITIVE);

    private final VideoPlayerActivity activity;
    private final Movie movie;

    public UrlLookupTask(VideoPlayerActivity activity, Movie movie) {
        this.activity = activity;
        this.movie = movie;
    }

    public void execute(String... urls) {
        final String url = urls[0];
        // Only the path is checked, lowercased with a fixed locale, so a path ending in ".ASX"
        // counts and a query string after it doesn't matter.
        if (!Uri.parse(url).getPath().toLowerCase(java.util.Locale.US).endsWith(".asx")) {
            play(url);
            return;
        }
        TaskRunner.run(() -> {
            String resolved = null;
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // The whole body is read into memory before matching, since the ref may appear
                // anywhere in it.
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                Matcher m = REF.matcher(out.toString(StandardCharsets.UTF_8.name()));
                // The first match wins; a playlist with no quoted href leaves resolved null.
                resolved = m.find() ? m.group(1) : null;
            } catch (Exception e) {
                Logger.info("UrlLookupTask", "Playlist not read: " + e.getMessage());
            }
            final String address = resolved;
            // Both outcomes go through the main looper, so the activity is only called from the
            // main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (address == null) {
                    VideoPlayerActivity.showError(activity);
                } else {
                    play(address);
                }
            });
        });
    }

    private void play(String address) {
        VideoPlayerActivity.updateVideoUrl(activity, address);
        if (movie != null) {
            // The movie is applied before startPlayback runs.
            VideoPlayerActivity.applyMovie(activity, movie);
        }
        VideoPlayerActivity.startPlayback(activity, Uri.parse(address));
    }
}
