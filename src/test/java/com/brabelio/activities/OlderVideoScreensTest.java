/*
 * Robolectric tests for the older video screens: the video home list, the paged gallery, the
 * series list, a thumbnail loader and the trailer player. The list screens are opened with open
 * and checked once await sees their loaded text, and clicks are checked through the intent each
 * screen starts next. The trailer tests put a video, and sometimes a movie, into
 * NavigationController before opening the screen. An After method clears both items so no test
 * sees another's choice. The player is driven by calling the screen's onPrepared, onCompletion,
 * onTouch and onKeyDown directly, with a shadow media player prepared for the trailer's address.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.R;
import com.brabelio.material.activity.VideoListActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AdContext;
import unnamed.NavigationController;
import unnamed.PosterImageHelper;
import unnamed.TaskRunner;
import unnamed.Video;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brabelio.activities.base.BaseFreeWheelActivity;
import com.brabelio.model.core.Movie;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The older video screens open by name and show the stand-in's videos. */
@RunWith(RobolectricTestRunner.class)
public class OlderVideoScreensTest extends OlderScreenTests {

    /**
     * Opens a series screen and waits until the list has more than its two non-video rows or the
     * placeholder is showing; an empty series stays at two rows, so the second condition keeps the
     * wait from hanging on it.
     */
    private static VideoSeriesListActivity series(Intent intent) throws InterruptedException {
        VideoSeriesListActivity activity = open(VideoSeriesListActivity.class, intent);
        ListView list = activity.findViewById(R.id.videocollection_list);
        await(() -> list.getAdapter().getCount() > 2 || activity.findViewById(R.id.header_placeholder).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void videoHomeListsTheVideoFeedAndARowPlaysItsVideo() throws Exception {
        VideoHomeActivity activity = open(VideoHomeActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.video_list);
        // The home list fills in after loading, so the test waits for one title before checking
        // another.
        await(() -> text(list).contains("Comet Runners"));
        assertTrue(text(list).contains("The Long Harbor"));

        // a tapped row plays its video in the video list, among the home's videos
        list.getAdapter().getView(1, null, list).performClick();
        // Clicking the row at position 1 starts the video list with that movie's title and the
        // home's two videos in a serialized list.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Comet Runners", started.getStringExtra(VideoListActivity.KEY_MOVIE_TITLE));
        assertEquals(2, ((ArrayList<?>) started.getSerializableExtra(VideoListActivity.KEY_VIDEOS)).size());
    }

    @Test
    public void videoGalleryPagesThroughTheVideosWithItsCounterAndArrows() throws Exception {
        VideoGalleryListActivity activity = open(VideoGalleryListActivity.class, new Intent());
        TextView counter = activity.findViewById(R.id.page_counter);
        // The counter reads "1 / 2" once the two videos have loaded.
        await(() -> counter.getText().toString().equals("1 / 2"));
        ViewPager pager = activity.findViewById(R.id.pager);
        assertTrue(text(pager).contains("The Long Harbor"));
        // the first page hides the back arrow, the last hides the next one
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.prev_btn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prev_btn_disabled).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.next_btn).getVisibility());

        // The next arrow moves the pager to item 1, updates the counter and swaps which arrows are
        // visible.
        activity.findViewById(R.id.next_btn).performClick();
        assertEquals("2 / 2", counter.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prev_btn).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.next_btn).getVisibility());
        // Turning the page records a tracking event naming the shown video.
        assertTrue(activity.getDeepLinkTracker().getEvents().contains("VideoGallery|Videos|Comet Runners"));

        activity.findViewById(R.id.prev_btn).performClick();
        assertEquals("1 / 2", counter.getText().toString());
    }

    @Test
    public void videoSeriesFromALinkShowsItsVideosAndItsPlaceholder() throws Exception {
        // A view link with a video path names the series, and its videos, headers and extra
        // section all appear in the list.
        VideoSeriesListActivity activity = series(new Intent(Intent.ACTION_VIEW, Uri.parse("brabelio://videos/video_301-42")));
        ListView list = activity.findViewById(R.id.videocollection_list);
        String shown = text(list);
        assertTrue(shown.contains("Harbor Week"));
        assertTrue(shown.contains("Comet Runners"));
        assertTrue(shown.contains("Watch at home"));
        // the series has no image: the placeholder and its title show instead of the poster
        assertEquals(View.VISIBLE, activity.findViewById(R.id.header_placeholder).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.header_poster).getVisibility());

        // a row plays its video among the series' videos (the header row is not a video)
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("Harbor Week", started.getStringExtra(VideoListActivity.KEY_MOVIE_TITLE));
        assertEquals("V-3", ((Video) started.getSerializableExtra(com.brabelio.material.activity.VideoKeys.videoToPlayKey)).getId());
    }

    @Test
    public void theSeriesIdComesFromTheLinkElseFromTheSavedState() throws Exception {
        // a brabelio.com link names the series by its gid
        VideoSeriesListActivity web = series(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.brabelio.com/videos?gid=301")));
        assertTrue(text(web.findViewById(R.id.videocollection_list)).contains("Harbor Week"));

        // a saved series comes back when the screen is opened without a link; a link that names
        // none (another host without the video path) replaces it with no series: nothing is shown
        Bundle saved = new Bundle();
        // The id is stored under the key the screen reads from its saved state, and setup(saved)
        // passes the bundle as the saved instance state when the screen is created.
        saved.putString("videoSeriesId", "301");
        Intent plain = new Intent().setClassName(RuntimeEnvironment.getApplication(), VideoSeriesListActivity.class.getName());
        VideoSeriesListActivity restored = Robolectric.buildActivity(VideoSeriesListActivity.class, plain).setup(saved).get();
        ListView list = restored.findViewById(R.id.videocollection_list);
        await(() -> list.getAdapter().getCount() > 2);

        // This link names no series, so the list keeps only its two non-video rows and the
        // placeholder shows.
        VideoSeriesListActivity none = series(new Intent(Intent.ACTION_VIEW, Uri.parse("brabelio://videos/trailers")));
        assertEquals(2, ((ListView) none.findViewById(R.id.videocollection_list)).getAdapter().getCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.header_placeholder).getVisibility());
        assertFalse(text(none.findViewById(R.id.videocollection_list)).contains("Harbor Week"));
    }

    @Test
    public void aRowReusedForAVideoWithoutThumbnailKeepsItsPlaceholderWhenTheEarlierThumbnailArrives() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a 2x2 bitmap as PNG in memory, and the local server, bound to a free port,
        // serves it at a single path.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/thumb.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        images.start();
        ImageView thumbnail = new ImageView(RuntimeEnvironment.getApplication());
        ColorDrawable placeholder = new ColorDrawable(Color.GRAY);
        PosterImageHelper helper = new PosterImageHelper();
        // The first load has a real thumbnail address and no placeholder; the second, into the
        // same view, has no address and a placeholder, the way a recycled row is reused for
        // another video.
        helper.loadImageInto(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + images.getAddress().getPort() + "/thumb.png", null, thumbnail);
        helper.loadImageInto(RuntimeEnvironment.getApplication(), "", placeholder, thumbnail);
        // the downloads run one after another: this one ends after the thumbnail's has been handed on
        CountDownLatch downloaded = new CountDownLatch(1);
        // A task queued on the runner after both loads counts the latch down, and the 20-second
        // limit keeps a stuck download from hanging the test.
        TaskRunner.run(downloaded::countDown);
        assertTrue(downloaded.await(20, TimeUnit.SECONDS));
        // Idling the main looper delivers any result the loads posted; only then is the view
        // checked, after the server is stopped.
        ShadowLooper.idleMainLooper();
        images.stop(0);
        assertSame(placeholder, thumbnail.getDrawable());
    }

    @After
    public void clearCurrentItems() {
        // Uses fresh NavigationController instances, as the tests do when they set the items, and
        // sets both items to null so a later test starts with no current video or movie.
        new NavigationController().setCurrentVideo(null);
        new NavigationController().setCurrentMovie(null);
    }

    /** The stand-in's first trailer (data.json's V-1), as the trailer screen is handed it. */
    private static Video trailer() {
        // The address set here is the one prepared() registers with the shadow media player.
        Video video = new Video();
        video.setId("V-1");
        video.setTitle("Trailer");
        video.setUrl("https://videos.example/v1.mp4");
        return video;
    }

    /** A player that has the trailer ready: 95.5 s long. */
    private static MediaPlayer prepared() throws Exception {
        // Registers the address with a 95500 ms duration and no preparation delay, so prepare()
        // succeeds at once for a player set to it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://videos.example/v1.mp4"),
                new ShadowMediaPlayer.MediaInfo(95500, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("https://videos.example/v1.mp4");
        player.prepare();
        return player;
    }

    @Test
    public void trailerPlaysTheCurrentVideoAndClosesAtItsEnd() throws Exception {
        // The screen reads the video to play from NavigationController, so it is set before the
        // screen opens.
        new NavigationController().setCurrentVideo(trailer());
        MovieTrailerActivity activity = open(MovieTrailerActivity.class, new Intent().putExtra("videoId", "V-1"));
        assertFalse(activity.isFinishing());
        assertTrue(text(activity.prerollContainer).contains("Loading trailer"));
        ShadowVideoView video = Shadows.shadowOf(activity.videoView);
        assertEquals("https://videos.example/v1.mp4", video.getVideoURIString());
        // Without a pre-roll request the video view is already in the started state and a loading
        // message covers it.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // ready: the loading goes and the start is tracked; at its end the screen closes
        activity.onPrepared(prepared());
        assertEquals(View.GONE, activity.prerollContainer.getVisibility());
        assertTrue(activity.getDeepLinkTracker().getEvents().contains("VideoStart||V-1"));
        activity.onCompletion(null);
        assertTrue(activity.getDeepLinkTracker().getEvents().contains("VideoComplete|V-1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTrailerLeftWhileItsPrerollIsAskedForPausesAndComesBack() {
        new NavigationController().setCurrentVideo(trailer());
        // The screen is built with pre-roll enabled and an ad id, then paused and resumed while
        // that request may still be pending, and it must stay open.
        MovieTrailerActivity activity = Robolectric.buildActivity(MovieTrailerActivity.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), MovieTrailerActivity.class.getName())
                        .putExtra("hidePreRoll", false).putExtra("preRollAdId", "AD-7")).setup().pause().resume().get();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void trailerControlsAndItsMissingAddress() throws Exception {
        new NavigationController().setCurrentVideo(trailer());
        MovieTrailerActivity activity = open(MovieTrailerActivity.class, new Intent());
        // a touch shows the close button, the next one hides it; the button closes the trailer
        View close = activity.findViewById(R.id.buttonTrailerClose);
        // The same down event is sent twice: the first shows the close button, the second hides it
        // again.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        activity.onTouch(activity.videoView, touch);
        assertEquals(View.VISIBLE, close.getVisibility());
        activity.onTouch(activity.videoView, touch);
        assertEquals(View.GONE, close.getVisibility());
        // back stops the video and closes; other keys are not the trailer's
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());

        // a video without an address is not played: the screen closes at once
        Video silent = trailer();
        // A copy of the trailer with an empty address becomes the current video, and a screen
        // opened on it finishes immediately.
        silent.setUrl("");
        new NavigationController().setCurrentVideo(silent);
        assertTrue(open(MovieTrailerActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void aPrerollIsAskedForWithTheMoviesTargetingAndWithoutAnAdTheTrailerPlays() throws Exception {
        // The movie title ends with a space, and the ad parameter mv is expected without it.
        new NavigationController().setCurrentVideo(trailer());
        Movie movie = new Movie();
        movie.setId("1001");
        movie.setTitle("The Long Harbor ");
        movie.setMpaaRating("PG-13");
        movie.setGenre("Drama, Thriller");
        new NavigationController().setCurrentMovie(movie);
        MovieTrailerActivity activity = open(MovieTrailerActivity.class, new Intent()
                .putExtra("hidePreRoll", false).putExtra("isMovie", true).putExtra("preRollAdId", "AD-7"));
        ShadowVideoView video = Shadows.shadowOf(activity.videoView);
        assertEquals("https://videos.example/v1.mp4", video.getVideoURIString());
        // the trailer waits for the ad's answer
        assertTrue(video.getCurrentVideoState() != ShadowVideoView.START);

        activity.onPrepared(prepared());
        // The ad request carries the site section, the asset id from the intent and the movie's
        // placement, title and rating, and has been submitted.
        AdContext ads = BaseFreeWheelActivity.getAdContext(activity);
        assertEquals("brabelio_detailpage_androidhh", ads.getSiteSectionId());
        assertEquals("AD-7", ads.getVideoAssetId());
        assertEquals("moviepage", ads.getParameter("plc"));
        assertEquals("The Long Harbor", ads.getParameter("mv"));
        assertEquals("PG-13", ads.getParameter("rt"));
        assertTrue(ads.isSubmitted());
        // the stand-in has no ad: the request completes without slots and the trailer plays
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.GONE, activity.prerollContainer.getVisibility());
    }
}
