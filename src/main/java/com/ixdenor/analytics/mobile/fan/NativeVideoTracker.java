package com.ixdenor.analytics.mobile.fan;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import java.util.Map;

import unnamed.PublicApi;

/**
 * Tracks native video ads.
 */
@PublicApi
public interface NativeVideoTracker {
    /**
     * Starts tracking a video ad played by the given player in the given view.
     */
    boolean trackVideoAd(Map<String, String> data, MediaPlayer player, View playerView);

    /**
     * This method removes a listener from this tracker. The removed
     * listener will no longer be called upon events for this tracker.
     */
    void removeListener();

    /**
     * Stops tracking the ad referenced by this object.
     */
    void stopTracking();

    /**
     * This method allows you to provide a listener on your tracker which
     * will be notified as certain events happen. See
     * {@link TrackerListener} for detailed information on the
     * various callback methods available.
     *
     * @param aListener The object implementing the {@link TrackerListener}
     *                  which will listen for events from this Tracker.
     */
    void setListener(TrackerListener aListener);

    /**
     * Kept for source compatibility with existing callers; new code should not rely on it.
     */
    @Deprecated
    void setActivity(Activity act);

    /**
     * Allows users to report the player volume.
     */
    void setPlayerVolume(Double aVolume);

    /**
     * This method allows users to report any {@link MoatAdEvent}.
     */
    void dispatchEvent(MoatAdEvent event);

    /**
     * Moves tracking to a different view while the same tracker and ad stay in use.
     */
    void changeTargetView(View targetView);

    /**
     * This method allows you to provide a listener on your tracker which
     * will be notified as certain video events happen. See
     * {@link VideoTrackerListener} for detailed information on the
     * various callback methods available.
     *
     * @param aListener The object implementing the {@link VideoTrackerListener}
     *                  which will listen for events from this Tracker.
     */
    void setVideoListener(VideoTrackerListener aListener);

    /**
     * This method removes a listener from this tracker. The removed
     * listener will no longer be called upon events for this tracker.
     */
    void removeVideoListener();
}
