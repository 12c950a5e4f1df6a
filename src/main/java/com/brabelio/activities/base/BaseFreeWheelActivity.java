/*
 * Plays preroll ads through an ad manager before the main video, and keeps a ComScore streaming
 * tag and the ad context told of play, pause and activity lifecycle changes. onCreate binds the
 * views. handleDeepLink gathers location and device targeting values and then sets the video
 * address. onVideoPrepared records the duration and builds the ad manager and context, copying the
 * targeting values into that context. Handler and task classes built with this activity reach its
 * private state through the static accessors. playPrerollSlots registers the slot listeners,
 * playNextPrerollSlot consumes the slots one at a time, and startMainVideo runs once the list is
 * empty or absent.
 */
package com.brabelio.activities.base;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;

import com.brabelio.R;
import com.brabelio.views.FWCountdownView;
import com.brabelio.views.FWVideoView;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import unnamed.AdContext;
import unnamed.AdEventHandler;
import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.AdManagerFactory;
import unnamed.AdRequest;
import unnamed.AdSlot;
import unnamed.AdvancePrerollTask;
import unnamed.ApiUrls;
import unnamed.ComScoreTracker;
import unnamed.Logger;
import com.brabelio.model.core.Movie;
import unnamed.Performer;
import unnamed.PlayPauseListener;
import unnamed.PrerollSlot;
import unnamed.SkipClickHandler;
import unnamed.SkipCloseTask;
import unnamed.SlotCompleteHandler;
import unnamed.SlotErrorHandler;
import unnamed.SlotStartHandler;
import unnamed.StartMainVideoTask;
import unnamed.StringUtils;
import unnamed.DeviceUtils;

public class BaseFreeWheelActivity extends BaseBrabelioActivity implements PlayPauseListener {
    private static final int TEST_SITE_ID = 171224;

    private static final String TEST_SITE_NAME = "171224:example_android_test";
    private static final String AD_SERVER_URL = "http://29773.v.fwmrm.net/ad/p/1";
    private static final int LIVE_SITE_ID = 169843;

    private static final String LIVE_SITE_NAME = "169843:example_android_live";

    /**
     * Chosen once when the class loads, so a later change of environment does not alter the
     * network id or the site name used by setUpAdManager and setUpAdContext.
     */
    private static final int siteId = ApiUrls.isTestEnvironment() ? TEST_SITE_ID : LIVE_SITE_ID;

    private static final String siteName = ApiUrls.isTestEnvironment() ? TEST_SITE_NAME : LIVE_SITE_NAME;


    public LinearLayout prerollContainer;
    /**
     * Both must be set before onVideoPrepared runs: setUpAdContext passes them to the ad context,
     * and assetId also becomes the ComScore content label.
     */
    public String siteSectionId;
    public String assetId;

    private FrameLayout adContainer;
    /**
     * Whole seconds, filled in by onVideoPrepared before setUpAdContext reads it; it stays 0 until
     * then.
     */
    private double videoDuration = 0;
    private AdManager adManager = null;
    private AdContext adContext = null;
    private AdRequest adRequest = null;

    private Button skipButton;

    private FWCountdownView countdownView;
    public FWVideoView videoView = null;
    private MediaController mediaController = null;
    private View overlayView;

    /**
     * Filled by playPrerollSlots and consumed from the front by playNextPrerollSlot; currentSlot
     * is assigned only through setCurrentSlot.
     */
    private List<PrerollSlot> prerollSlots;
    private PrerollSlot currentSlot;
    private AdSlot adSlot;

    private String placement = "videos";
    /**
     * Copied into the ad context by setUpAdContext, so only values put here before that point
     * reach the ad request.
     */
    private Hashtable<String, String> targetingParams;

    public ComScoreTracker comScoreTag = null;

    // oldervpr
    /** The address and title of the video the older player plays (set once its address is known). */
    public String videoUrl;
    public String videoTitle;

    // Accessors used by the ad callback and task classes
    public static FWCountdownView setCountdownView(BaseFreeWheelActivity activity, FWCountdownView view) {
        // Each setter returns the value it stored, so a caller can assign it and use it in one
        // expression.
        activity.countdownView = view;
        return view;
    }

    public static AdSlot setAdSlot(BaseFreeWheelActivity activity, AdSlot slot) {
        activity.adSlot = slot;
        return slot;
    }

    public static PrerollSlot setCurrentSlot(BaseFreeWheelActivity activity, PrerollSlot slot) {
        activity.currentSlot = slot;
        return slot;
    }

    public static void playNextPrerollSlot(BaseFreeWheelActivity activity) {
        activity.playNextPrerollSlot();
    }

    public static View getOverlayView(BaseFreeWheelActivity activity) {
        return activity.overlayView;
    }

    public static Button getSkipButton(BaseFreeWheelActivity activity) {
        return activity.skipButton;
    }

    public static MediaController getMediaController(BaseFreeWheelActivity activity) {
        return activity.mediaController;
    }

    public static AdRequest getAdRequest(BaseFreeWheelActivity activity) {
        return activity.adRequest;
    }

    public static void playPrerollSlots(BaseFreeWheelActivity activity) {
        activity.playPrerollSlots();
    }

    public static void beginMainVideo(BaseFreeWheelActivity activity) {
        activity.startMainVideo();
    }

    public static AdContext getAdContext(BaseFreeWheelActivity activity) {
        return activity.adContext;
    }

    public static PrerollSlot getCurrentSlot(BaseFreeWheelActivity activity) {
        return activity.currentSlot;
    }

    public static FWCountdownView getCountdownView(BaseFreeWheelActivity activity) {
        return activity.countdownView;
    }

    public static FrameLayout getAdContainer(BaseFreeWheelActivity activity) {
        return activity.adContainer;
    }

    public static View.OnClickListener getSkipClickListener(BaseFreeWheelActivity activity) {
        return activity.skipClickListener;
    }

    public static void pauseCurrentSlot(BaseFreeWheelActivity activity) {
        activity.pauseCurrentSlot();
    }

    /**
     * Resumes the current slot and the ComScore tag.
     */
    public static void resumeCurrentSlot(BaseFreeWheelActivity activity) {
        activity.resumeCurrentSlot();
    }

    public static AdSlot getAdSlot(BaseFreeWheelActivity activity) {
        return activity.adSlot;
    }

    public static void skipCurrentSlot(BaseFreeWheelActivity activity) {
        activity.skipCurrentSlot();
    }

    private int randomAdValue() {
        // Math.random() lies in [0, 1), so the result is a non-negative int below
        // Integer.MAX_VALUE; each call draws a fresh value, so the site section and the video
        // asset get separate ones.
        return (int) Math.floor(Math.random() * Integer.MAX_VALUE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android rejects feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.freewheel_player);

        adContainer = findViewByIdTyped(R.id.ad_container_view);
        videoView = (FWVideoView) findViewById(R.id.ad_video_view);
        prerollContainer = findViewByIdTyped(R.id.preroll_layout);
        skipButton = (Button) findViewById(R.id.replay_button);
        overlayView = findViewByIdTyped(R.id.action_layout);

        mediaController = new MediaController(this);
        // The video view serves as the controller's player, and the controller starts hidden.
        mediaController.setMediaPlayer(videoView);
        mediaController.hide();
        videoView.setMediaController(mediaController);
        videoView.setPlayPauseListener(this);

        // Created here, so handleDeepLink and the apply methods can add targeting values only
        // after onCreate.
        targetingParams = new Hashtable<String, String>();

    }

    public void handleDeepLink(Uri deeplinkUri) {
        // Targeting values are gathered before the video address is set, so they already exist
        // when the video is prepared.
        showSearchBar();
        videoView.setVideoURI(deeplinkUri);
    }

    public void onVideoPrepared(final MediaPlayer mp) {
        // getDuration is in milliseconds, and the int division drops the remainder before widening
        // to double, so 125400 ms gives 125.0, not 125.4.
        videoDuration = mp.getDuration() / 1000;

        videoView.setOnPreparedListener(null);
        // videoDuration has to be stored before this call, because setUpAdContext passes it to
        // setVideoAsset.
        setUpAdManager();
    }

    /**
     * Created with the activity, so the same listener instances are registered in setUpAdContext
     * and playPrerollSlots.
     */
    private final AdListener adEventListener = new AdEventHandler(this);
    private final AdListener slotCompleteListener = new SlotCompleteHandler(this);
    private final AdListener slotStartListener = new SlotStartHandler(this);
    private final AdListener slotErrorListener = new SlotErrorHandler(this);
    private final View.OnClickListener skipClickListener = new SkipClickHandler(this);

    private void setUpAdManager() {
        Log.d(getLayoutName(), "Loading AdManager");
        adManager = AdManagerFactory.create(getApplicationContext());

        adManager.setServerUrl(AD_SERVER_URL);
        adManager.setNetworkId(siteId);

        setUpAdContext();

        // The ComScore tag is built only once, labelled with assetId; a later prepare keeps the
        // existing tag.
        if (comScoreTag == null) {
            toPageLabel(this.assetId);
        }
    }

    /**
     * Replaces comScoreTag with a new tracker whose content label is pageLabel; the other labels
     * are fixed.
     */
    public void toPageLabel(String pageLabel) {
        Logger.info(getLayoutName(), "Setup for ComScore Streaming Tag, asset id: " + pageLabel);
        HashMap<String, String> labels = new HashMap<String, String>();
        labels.put("ns_st_ci", pageLabel);
        labels.put("c3", "exampleapp");
        labels.put("c4", "*null");
        labels.put("c6", "*null");

        comScoreTag = new ComScoreTracker(labels);
    }

    public void releaseComScore() {
        // comScoreTag is null until toPageLabel has run, so this requires onVideoPrepared to have
        // completed first.
        comScoreTag.release();
    }

    private void setUpAdContext() {
        // The preroll layout shows while the ads are set up; playNextPrerollSlot hides it again.
        prerollContainer.setVisibility(View.VISIBLE);

        adContext = adManager.newContext();
        adRequest = adContext.newRequest();

        adContext.setSiteName(siteName, null, null, null);

        adContext.setSiteSection(siteSectionId, randomAdValue(), 0, adRequest.getIdType(), 0);

        adContext.setVideoAsset(assetId, videoDuration, null, adRequest.getProfile(), randomAdValue(), 0, adRequest.getIdType(), 0, adRequest.getDurationType());

        Log.d(getLayoutName(), "FreeWheel Site Section Id: " + siteSectionId);
        Log.d(getLayoutName(), "FreeWheel Video Asset Id: " + assetId);

        adContext.setPlayer(this);
        adContext.setContainer(adContainer);

        // Every key starting with genre_ is sent under the plain key genre, so each genre value is
        // set under that one key; all other keys pass through unchanged.
        for (String key : targetingParams.keySet()) {
            String newKey = key;
            if (newKey.startsWith("genre_")) {
                newKey = "genre";
            }
            adContext.setParameter(newKey, targetingParams.get(key));
            Log.d(getLayoutName(), "FreeWheel Key/Value pair: " + newKey + " | " + targetingParams.get(key));
        }

        // disable click detection on the video renderer
        adContext.setParameterAtLevel("renderer.video.clickDetection", false, adRequest.getClickDetection());

        adContext.addEventListener(adRequest.getEventName(), adEventListener);

        adContext.setTimeout(3);
    }

    private void playPrerollSlots() {
        Log.d(getLayoutName(), "Playing preroll slots");

        videoView.setFWContext(adContext);

        prerollSlots = adContext.getSlots(adRequest.getPrerollType());
        Log.d(getLayoutName(), "Preroll slots count: " + prerollSlots.size());

        // register slot event listeners
        adContext.addEventListener(adRequest.getStartEvent(), slotStartListener);
        adContext.addEventListener(adRequest.getCompleteEvent(), slotCompleteListener);
        adContext.addEventListener(adRequest.getErrorEvent(), slotErrorListener);

        new Handler(getMainLooper()).post(new AdvancePrerollTask(this));
    }

    private void playNextPrerollSlot() {
        // Hidden on every call, whether a slot or the main video follows.
        prerollContainer.setVisibility(View.GONE);

        if (prerollSlots != null) {
            if (prerollSlots.size() > 0) {
                // Slots play in list order and each is removed as it starts, so prerollSlots
                // itself shrinks. With two slots, the first call plays slot one, the second plays
                // slot two and the third starts the main video.
                PrerollSlot nextSlot = prerollSlots.remove(0);
                Log.d(getLayoutName(), "Playing preroll slot: " + nextSlot.getName() + ", duration: " + nextSlot.getDuration());
                nextSlot.play();
            } else {
                Log.d(getLayoutName(), "Finished all prerolls. Starting main content.");
                startMainVideo();
            }
        } else {
            // A null list, as before playPrerollSlots has run, also goes straight to the main
            // video.
            startMainVideo();
        }
    }

    private void startMainVideo() {
        Log.d(getLayoutName(), "Starting main video");
        // Posted to the main looper rather than run inline, so the task runs after the current
        // call returns.
        new Handler(getMainLooper()).post(new StartMainVideoTask(this));
    }

    public void onSkipButtonClicked(View v) {
        Log.d(getLayoutName(), "Pause ad close button clicked");
        new Handler(getMainLooper()).post(new SkipCloseTask(this));
    }

    private void pauseCurrentSlot() {
        // Requires setCurrentSlot and toPageLabel to have run, since both fields are null before
        // that; the resume and skip methods below have the same requirement.
        currentSlot.pause();

        comScoreTag.pause();
    }

    private void resumeCurrentSlot() {
        currentSlot.resume();

        comScoreTag.resume();
    }

    private void skipCurrentSlot() {
        currentSlot.skip();

        // Skipping ends with the tag resumed, just as resumeCurrentSlot does.
        comScoreTag.resume();
    }

    @Override
    public String getLayoutName() {
        return "BaseFreeWheelActivity";
    }

    /**
     * comScoreTag is paused only once it exists, so pausing before the video is prepared is safe.
     * The ad context forwards each lifecycle event only once it exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (comScoreTag != null) {
            comScoreTag.pause();
        }
        if (adContext != null) {
            adContext.setPlaybackState(adRequest.getActivityPauseEvent());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // As in onPause, each lifecycle callback forwards its state only once setUpAdContext has
        // built the context; earlier callbacks forward nothing.
        if (adContext != null) {
            adContext.setPlaybackState(adRequest.getActivityResumeEvent());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (adContext != null) {
            adContext.setPlaybackState(adRequest.getActivityStartEvent());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adContext != null) {
            adContext.setPlaybackState(adRequest.getActivityStopEvent());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (adContext != null) {
            adContext.setPlaybackState(adRequest.getActivityRestartEvent());
        }
    }

    @Override
    public void onPlayRequested() {
        comScoreTag.resume();
    }

    @Override
    public void onPauseRequested() {
        if (comScoreTag != null) {
            comScoreTag.pause();
        }
    }

    private void showSearchBar() {
        String latitude = StringUtils.toStringOrDefault(accountManager.getLocation().getLatitude(), "");
        String longitude = StringUtils.toStringOrDefault(accountManager.getLocation().getLongitude(), "");

        targetingParams.put("APP_VERSION", StringUtils.toStringOrDefault(DeviceUtils.getAppVersionCode(this), ""));
        targetingParams.put("dma", StringUtils.toStringOrDefault(notificationManager.getDma(this, accountManager.getLocation(), dataStore), ""));
        // geolocation joins the two strings with a comma, so 40.7 and -74.0 give 40.7,-74.0.
        targetingParams.put("geolocation", latitude + "," + longitude);
        targetingParams.put("lat", latitude);
        targetingParams.put("long", longitude);
        targetingParams.put("postal_code", StringUtils.toStringOrDefault(accountManager.getLocation().getPostalCode(), ""));
        // plc takes placement as it is at this moment. The apply methods and showSignInDialog
        // change placement but not this entry, so they must run first for plc to reflect them.
        targetingParams.put("plc", placement);
    }

    public void applyContentInfo(Movie movie) {
        // Also adds to targetingParams, so it must run before onVideoPrepared for mv, rt and the
        // genres to reach the ad context.
        placement = "moviepage";
        if (!StringUtils.isBlank(movie.getTitle())) {
            targetingParams.put("mv", movie.getTitle().trim());
        }
        if (!StringUtils.isBlank(movie.getMpaaRating())) {
            targetingParams.put("rt", movie.getMpaaRating().trim());
        }
        if (!StringUtils.isBlank(movie.getGenre())) {
            for (String genre : movie.getGenre().split(",")) {
                // Each comma-separated genre gets its own key with a trailing semicolon, so
                // "Action, Drama" gives genre_Action; mapped to Action and genre_Drama; mapped to
                // Drama, and setUpAdContext later sends both under genre.
                targetingParams.put(String.format("genre_%s;", genre.trim()), genre.trim());
            }
        }
    }

    public void applyPerformerInfo(Performer performer) {
        placement = "performer";
        targetingParams.put("pid", performer.getId());
    }

    public void showSignInDialog(String key) {
        // Only placement changes; the key becomes the plc value only if this runs before
        // showSearchBar.
        placement = key;
    }
}
