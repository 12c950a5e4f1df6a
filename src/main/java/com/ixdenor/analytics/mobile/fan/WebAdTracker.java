package com.ixdenor.analytics.mobile.fan;

import android.app.Activity;

import unnamed.PublicApi;

/**
 * The {@link WebAdTracker} object tracks web ads.
 * This interface exposes a number of methods to facilitate the tracking
 * of such ads.
 */
@PublicApi
public interface WebAdTracker {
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
     * This method removes a listener from this tracker. The removed
     * listener will no longer be called upon events for this tracker.
     */
    void removeListener();

    /**
     * Retained so existing integrations keep compiling; it is deprecated in favour of not passing
     * an Activity.
     */
    @Deprecated
    void setActivity(Activity act);

    /**
     * Use this method to start tracking this web ad.
     */

    void startTracking();
}
