/*
 * Plays one video, choosing what to play from the launching intent. An intent with an action takes
 * its ids or URL from link query parameters (ACTION_VIEW) or from extras (PLAY_VIDEO_ACTION). It
 * then either hands a URL to UrlLookupTask or builds a Video from source and provider ids and
 * requests it. An intent without an action fetches a collection through CollectionCallback, using
 * the navigator's collection id and index. Every video request passes through startVideoRequest,
 * and its result goes to a VideoCallback. The preroll container is toggled visible when a request
 * starts and toggled again in onPrepared, so its visibility depends on those calls pairing up.
 */
package com.brabelio.activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseFreeWheelActivity;

import unnamed.CollectionCallback;
import unnamed.VideoCallback;
import unnamed.UrlLookupTask;
import unnamed.AnalyticsManager;
import com.brabelio.model.core.Movie;
import unnamed.Video;
import unnamed.VideoCollection;
import unnamed.VideoCollectionType;
import unnamed.VideoCollectionItem;
import unnamed.VideoSourceType;
import unnamed.VideoSeriesCollection;
import unnamed.Logger;
import unnamed.StringUtils;

/**
 * An activity that plays a video.
 */
public class VideoPlayerActivity extends BaseFreeWheelActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    private final static String TAG = "VideoPlayerActivity";
    private final static String PLAY_VIDEO_ACTION = "com.brabelio.intent.PLAY_VIDEO";
    /**
     * Taken from the collection in loadCollectionItem, and assigned only when a collection is set.
     */
    private VideoCollectionItem videoItem;
    private VideoCollection collection;
    /**
     * Read from the "FinishOnDone" extra only on an action-less launch, where it defaults to true;
     * after an action launch it stays false.
     */
    private boolean finishOnDone;
    /**
     * Position in the collection supplied by the navigator on an action-less launch.
     */
    private int collectionIndex;
    /**
     * Set when the intent's SeriesId parses to a number above zero; onCompletion then opens that
     * series.
     */
    private boolean hasSeries;
    /**
     * When true, onPrepared passes the player to onVideoPrepared instead of starting playback
     * itself.
     */
    private boolean restored = false;

    /**
     * The static accessors below expose private state and private methods to code that holds a
     * reference to the activity.
     */
    public static int getCollectionIndex(VideoPlayerActivity activity) {
        return activity.collectionIndex;
    }

    public static VideoCollection setCollection(VideoPlayerActivity activity, VideoCollection collection) {
        activity.collection = collection;
        return collection;
    }

    /**
     * Delegates to loadCollectionItem, which looks up the collection item at position and
     * starts its video request.
     */
    public static void lookupVideoAt(VideoPlayerActivity activity, int position) {
        activity.loadCollectionItem(position);
    }

    public static void startPlayback(VideoPlayerActivity activity, Uri uri) {
        activity.handleDeepLink(uri);
    }

    public static void applyMovie(VideoPlayerActivity activity, Movie movie) {
        activity.applyContentInfo(movie);
    }

    public static void setPageLabel(VideoPlayerActivity activity, String label) {
        activity.toPageLabel(label);
    }

    public static boolean setRestored(VideoPlayerActivity activity, boolean restored) {
        activity.restored = restored;
        return restored;
    }

    /**
     * Returns the activity itself as a Context, through asContext.
     */
    public static Context contextOf(VideoPlayerActivity activity) {
        return activity.asContext();
    }

    public static void displayMessage(VideoPlayerActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static AnalyticsManager getAnalyticsManager(VideoPlayerActivity activity) {
        // Returns the inherited deepLinkTracker field.
        return activity.deepLinkTracker;
    }

    public static String setVideoUrl(VideoPlayerActivity activity, String url) {
        activity.videoUrl = url;
        return url;
    }

    public static VideoCollection getCollection(VideoPlayerActivity activity) {
        return activity.collection;
    }

    /**
     * Does the same assignment as setVideoUrl.
     */
    public static String updateVideoUrl(VideoPlayerActivity activity, String url) {
        activity.videoUrl = url;
        return url;
    }

    public static String setVideoTitle(VideoPlayerActivity activity, String title) {
        activity.videoTitle = title;
        return title;
    }

    public static void showError(VideoPlayerActivity activity) {
        // Shows an error toast and finishes the activity.
        activity.displayErrorDialog();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading text is set before any request, so the preroll shows a placeholder until the
        // video is ready.
        TextView tv = (TextView) prerollContainer.findViewById(R.id.textViewLoading);
        tv.setText(R.string.video_loading_title_placeholder);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);


        Intent intent = getIntent();
        Uri data = intent.getData();
        // Launched with an action: read the video to play from the intent.
        if (!StringUtils.isEmpty(intent.getAction())) {
            // Empty defaults apply only when neither action matches; a query parameter or extra
            // that is absent yields null instead.
            String videoSourceId = "";
            String providerId = "";
            String seriesId = "";
            String asxUrl = "";
            if (intent.getAction().equals(Intent.ACTION_VIEW)) {
                videoSourceId = data.getQueryParameter("VideoSourceId");
                providerId = data.getQueryParameter("ProviderId");
                seriesId = data.getQueryParameter("SeriesId");
                // "Url" takes precedence over "url": for ?Url=a&url=b the value is a.
                if (!StringUtils.isEmpty(data.getQueryParameter("Url"))) {
                    asxUrl = data.getQueryParameter("Url");
                } else if (!StringUtils.isEmpty(data.getQueryParameter("url"))) {
                    asxUrl = data.getQueryParameter("url");
                }
            } else if (intent.getAction().equals(PLAY_VIDEO_ACTION)) {
                videoSourceId = intent.getStringExtra("VideoSourceId");
                providerId = intent.getStringExtra("ProviderId");
                seriesId = intent.getStringExtra("SeriesId");
                asxUrl = intent.getStringExtra("Url");
            }

            if (StringUtils.isBlank(asxUrl)) {
                // The default of 0 means a missing or non-numeric SeriesId creates no collection;
                // for example "12" gives 12 and sets up a series collection with id "12".
                if (StringUtils.parseInt(seriesId, 0) > 0) {
                    this.collection = new VideoSeriesCollection();
                    collection.setId(seriesId);
                    hasSeries = true;
                }
                Video video = new Video();
                video.setVideoSourceId(videoSourceId);
                video.setProviderId(providerId);
                video.setSourceType(VideoSourceType.Unknown);

                // No movie details are known on this path, so an empty Movie goes with the
                // request.
                startVideoRequest(video, new Movie());
            } else {
                // The URL path shows the preroll itself, because it never reaches
                // startVideoRequest.
                toPageLabel(asxUrl);
                Logger.info("Trying to launch with URL:" + asxUrl);
                togglePrerollContainer();
                UrlLookupTask task = new UrlLookupTask(VideoPlayerActivity.this, null);
                task.execute(asxUrl);
            }
        } else {
            finishOnDone = intent.getBooleanExtra("FinishOnDone", true);
            String key = navigator.getVideoCollectionId();
            collectionIndex = navigator.getVideoCollectionIndex();

            // collectionIndex is kept so that the collection item can be looked up once the
            // collection arrives.
            requestFactory.getCollectionRequest().execute(new CollectionCallback(this, key));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Uses the item's Movie when it has one; otherwise it builds a Movie holding only the item's
     * movie id.
     */
    private void loadCollectionItem(int position) {
        if (collection != null) {
            videoItem = collection.getItem(position);
        }

        if (videoItem != null) {
            Movie m;
            if (videoItem.getMovie() != null) {
                m = videoItem.getMovie();
            } else {
                m = new Movie();
                m.setId(videoItem.getMovieId());
            }
            startVideoRequest(videoItem.getVideo(), m);
        } else {
            // Shows the error and closes the player, because there is nothing to play.
            displayErrorDialog();
            Logger.info(TAG, "Error beginVideoLookup: null videocollectionitem");
        }
    }

    private void startVideoRequest(Video video, Movie movie) {
        // Shows the preroll while the request runs; the toggle in onPrepared hides it again.
        togglePrerollContainer();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State wifiState = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        // Only a CONNECTED wifi state counts as wifi, so connecting or disconnected states send
        // false to the request.
        boolean isWifi = wifiState == NetworkInfo.State.CONNECTED;
        requestFactory.getVideoRequest(video, movie, isWifi).execute(new VideoCallback(this, movie));
    }

    // Shows the preroll container when it is hidden, hides it otherwise.
    private void togglePrerollContainer() {
        if (prerollContainer.getVisibility() == View.GONE) {
            prerollContainer.setVisibility(View.VISIBLE);
        } else {
            prerollContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public String getLayoutName() {
        // The tag doubles as the layout name.
        return TAG;
    }

    private void displayErrorDialog() {
        Toast.makeText(this, "Oops! Error, try again later", Toast.LENGTH_LONG).show();
        // Finishing after the toast means every error path closes the player.
        finish();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With no collection, completion just closes the player.
        if (collection != null) {
            if (hasSeries) {
                getNavigator().showVideoSeries(this, collection.getId());
            }

            // A series is reopened only when it has more than one item and the player was not
            // asked to finish; for example, a one-item series falls through to closing.
            if (collection.getType() == VideoCollectionType.VideoSeries &&
                    !finishOnDone && collection.getItemCount() > 1) {
                getNavigator().showVideoSeries(this, collection.getId());
            } else if (collection.getType() == VideoCollectionType.VideoGallery && !finishOnDone) {
                getNavigator().showVideoGallery(this, collection.getId(), "", 0);
            }
        }
        // Runs on every completion, after any series or gallery screen has been opened.
        getNavigator().closePlayer(this);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Hides the preroll that was shown when the request started.
        togglePrerollContainer();
        if (!restored) {
            videoView.requestFocus();
            // releaseComScore runs just before playback starts.
            releaseComScore();
            videoView.start();
        } else {
            this.onVideoPrepared(mp);
        }

    }

    private Context asContext() {
        return this;
    }

}
