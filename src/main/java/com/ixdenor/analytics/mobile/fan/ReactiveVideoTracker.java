package com.ixdenor.analytics.mobile.fan;

import android.app.Activity;
import android.view.View;

import java.util.Map;

/**
 * Video tracker for players identified by an integer ad id and a container view instead of a
 * MediaPlayer; the method set mirrors NativeVideoTracker.
 */
public interface ReactiveVideoTracker {

    /**
     * Unlike NativeVideoTracker, the player is named by a boxed Integer id, so callers can pass
     * null.
     */
    boolean trackVideoAd(Map<String, String> data, Integer adId, View videoContainer);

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
     * This method removes a listener from this tracker. The removed
     * listener will no longer be called upon events for this tracker.
     */
    void removeListener();

    /**
     * Stops tracking the ad referenced by this object.
     */
    void stopTracking();

    /**
     * Deprecated and kept only for source compatibility with existing callers.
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
    void dispatchEvent(MoatAdEvent adEvent);

    /**
     * This method allows you to provide a listener on your tracker which
     * will be notified as certain video events happen. See
     * {@link VideoTrackerListener} for detailed information on the
     * various callback methods available.
     *
     * @param aListener The object implementing the {@link VideoTrackerListener}
     *                  which will listen for events from this Tracker.
     */
    public void setVideoListener(VideoTrackerListener aListener);

    /**
     * This method removes a listener from this tracker. The removed
     * listener will no longer be called upon events for this tracker.
     */
    public void removeVideoListener();

    /**
     * Switches the view being tracked to a new container while tracking the same ad.
     */
    public void changeTargetView(View videoContainer);
}
