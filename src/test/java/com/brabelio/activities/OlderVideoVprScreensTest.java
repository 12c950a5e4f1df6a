/*
 * Runs the VPR building screen and the video player under Robolectric against the backend. Screens
 * here are started through start(), which records every controller so the @After can take each
 * through pause, stop and destroy and stop their timers. run() repeatedly sleeps and advances the
 * main looper until a condition holds, letting network answers and timers both progress.
 * BuildingVprActivity is checked for the order and claim it hands on, and for the exact result
 * code it finishes with in each blocking case. VideoPlayerActivity is checked for the address it
 * plays and what it starts on completion, depending on whether its video came from a link, a
 * navigator collection or a series.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.model.core.Order;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import unnamed.NavigationController;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The older VPR and video screens open by name and show the stand-in's orders and videos. */
@RunWith(RobolectricTestRunner.class)
public class OlderVideoVprScreensTest extends OlderScreenTests {
    /**
     * Every controller made by start(), kept so closeScreens can end its lifecycle.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // the building screen's status timer stops when the screen goes
        for (ActivityController<?> controller : opened) {
            // Pause, stop and destroy run in lifecycle order; skipping this would leave the
            // building screen's status timer running into later tests.
            controller.pause().stop().destroy();
        }
        // Clears the collection a test may have set on the shared navigator.
        new NavigationController().setVideoCollection(null, 0);
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // The intent names its component explicitly before the controller is built, and setup()
        // then takes the activity through creation to resumed.
        intent.setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Lets the backend answer and the screen's clock run (timers, animations) until the condition holds. */
    private static void run(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 20 ms of real sleep and 100 ms of looper time, which is about 4 s
        // of wall time and 20 s of screen time, before the final assertion fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Intent building(String encryptedId, Order order) {
        // "encryptedTransId" and "order" are the two ways the screen receives what to build; each
        // test passes one of them or neither.
        Intent intent = new Intent().putExtra("encryptedTransId", encryptedId);
        intent.putExtra("order", order);
        return intent;
    }

    @Test
    public void buildingVprLooksUpAndClaimsTheOrderThenOpensItsTicket() throws Exception {
        BuildingVprActivity activity = start(BuildingVprActivity.class, building("ORD-1", null));
        // The status text is set during creation, before any answer arrives.
        assertEquals("Building your ticket", ((TextView) activity.findViewById(R.id.orderLoadingStatusText)).getText().toString());

        // peekNextStartedActivity checks for a started intent without taking it, so the next line
        // can still read it.
        run(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Order order = (Order) Shadows.shadowOf(activity).getNextStartedActivity().getSerializableExtra("order");
        assertEquals("ORD-1", order.getTransactionId());
        assertEquals("The Long Harbor", order.getShowtime().getMovie().getTitle());
        // The claim is made from this device, so the order comes back as SameDeviceClaimed.
        assertEquals(Order.ClaimStatus.SameDeviceClaimed, order.getClaimStatus());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buildingVprEndsWithTheResultOfWhatStopsTheTicket() throws Exception {
        // nothing to load; an order the backend blocks (a status code); back with a loaded order
        BuildingVprActivity none = start(BuildingVprActivity.class, building(null, null));
        // With neither an id nor an order, the screen sets its result during creation, so no wait
        // is needed.
        assertEquals(6737, Shadows.shadowOf(none).getResultCode());
        Order blocked = new Order();
        blocked.setStatus("Refunded");
        // An order whose status is "Refunded" ends the screen with its own result code.
        assertEquals(7363, Shadows.shadowOf(start(BuildingVprActivity.class, building(null, blocked))).getResultCode());
        Order redeemed = new Order();
        redeemed.setRedeemed(true);
        BuildingVprActivity back = start(BuildingVprActivity.class, building(null, redeemed));
        // Back on a screen holding a redeemed order sets yet another result code.
        back.onBackPressed();
        assertEquals(7738, Shadows.shadowOf(back).getResultCode());

        // tickets another device claimed first
        try (InputStream in = new URL("http://localhost:" + backend.port() + "/frdi?op=vprclaim&transactionid=ORD-2&deviceid=other-phone").openStream()) {
            in.readAllBytes();
        }
        BuildingVprActivity elsewhere = start(BuildingVprActivity.class, building("ORD-2", null));
        run(elsewhere::isFinishing);
        // The screen finishes by itself once the backend reports the order claimed elsewhere.
        assertEquals(6877, Shadows.shadowOf(elsewhere).getResultCode());

        // an order the backend doesn't know: the status tells so and offers to scan again
        BuildingVprActivity unknown = start(BuildingVprActivity.class, building("ORD-404", null));
        TextView status = unknown.findViewById(R.id.orderLoadingStatusText);
        // For an unknown order the screen stays open, showing the rescan button and hiding the
        // close button.
        run(() -> status.getText().toString().equals("Your order could not be found. Scan it again."));
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.orderLoadingRescanButton).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(R.id.orderLoadingCloseButton).getVisibility());
    }

    private static Intent playVideo(String videoSourceId, String seriesId) {
        // A null seriesId means the link names no series, so nothing is shown after playback.
        return new Intent("com.brabelio.intent.PLAY_VIDEO").putExtra("VideoSourceId", videoSourceId)
                .putExtra("ProviderId", "P-1").putExtra("SeriesId", seriesId);
    }

    /** A player that has the video at this address ready. */
    private static MediaPlayer prepared(String url) throws Exception {
        // Registers a 60000 ms video with no preparation delay at this address, so prepare()
        // succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(url);
        player.prepare();
        return player;
    }

    private static String playing(VideoPlayerActivity activity) {
        // The address the video view was given; it stays null until the screen has resolved its
        // video, which is why tests wait on it.
        return Shadows.shadowOf(activity.videoView).getVideoURIString();
    }

    @Test
    public void videoPlayerPlaysTheLinkedVideoAndClosesAtItsEnd() throws Exception {
        VideoPlayerActivity activity = open(VideoPlayerActivity.class, playVideo("V-3", null));
        // The loading panel shows while the video is looked up.
        assertTrue(text(activity.prerollContainer).contains("Loading your video"));
        assertEquals(View.VISIBLE, activity.prerollContainer.getVisibility());
        await(() -> playing(activity) != null);
        assertEquals("https://videos.example/v3.mp4", playing(activity));
        // videoTitle is filled from the backend's record for V-3.
        assertEquals("Trailer", activity.videoTitle);

        activity.onPrepared(prepared("https://videos.example/v3.mp4"));
        assertEquals(View.GONE, activity.prerollContainer.getVisibility());
        assertEquals(ShadowVideoView.START, Shadows.shadowOf(activity.videoView).getCurrentVideoState());
        activity.onCompletion(null);
        assertTrue(activity.isFinishing());
        // A linked video with no series finishes without starting anything.
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void videoPlayerTakesItsVideoFromTheCollectionOrTheLinkAndEndsOnTheSeries() throws Exception {
        // the navigator's series, at its second video; a series of several returns to its list
        new NavigationController().setVideoCollection("301", 1);
        VideoPlayerActivity collection = open(VideoPlayerActivity.class, new Intent().putExtra("FinishOnDone", false));
        await(() -> playing(collection) != null);
        assertEquals("https://videos.example/v3.mp4", playing(collection));
        collection.onCompletion(null);
        Intent series = Shadows.shadowOf(collection).getNextStartedActivity();
        assertEquals(VideoSeriesListActivity.class.getName(), series.getComponent().getClassName());
        // Completion starts the series list with the series id as the gid query parameter of its
        // data URI.
        assertEquals("301", series.getData().getQueryParameter("gid"));
        assertTrue(collection.isFinishing());

        // a link with a series shows the series at the end, once
        VideoPlayerActivity linked = open(VideoPlayerActivity.class, playVideo("V-1", "301"));
        await(() -> playing(linked) != null);
        linked.onCompletion(null);
        assertEquals("301", Shadows.shadowOf(linked).getNextStartedActivity().getData().getQueryParameter("gid"));
        // A second read returns null, showing the series list was started only once.
        assertEquals(null, Shadows.shadowOf(linked).getNextStartedActivity());

        // a view link's address plays as it is ("Url" before "url")
        VideoPlayerActivity direct = open(VideoPlayerActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("brabelio://video?Url=https%3A%2F%2Fvideos.example%2Fv2.mp4&url=https%3A%2F%2Fvideos.example%2Fv1.mp4")));
        assertEquals("https://videos.example/v2.mp4", playing(direct));

        // a video the backend doesn't have: the error, and the player closes
        VideoPlayerActivity missing = open(VideoPlayerActivity.class, playVideo("V-404", null));
        // For an unknown video id the screen shows its error and finishes by itself.
        await(missing::isFinishing);
    }
}
