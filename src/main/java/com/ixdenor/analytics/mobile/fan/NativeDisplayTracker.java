package com.ixdenor.analytics.mobile.fan;

import android.app.Activity;

import unnamed.PublicApi;

/**
 * Tracks display ads that take the form of native views.
 */
@PublicApi
public interface NativeDisplayTracker {
    /**
     * Starts tracking the ad referenced by this object.
     */
    void startTracking();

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
     * Allows users to report their own {@link MoatUserInteractionType#TOUCH} and
     * {@link MoatUserInteractionType#CLICK} events.
     *
     * @param eType The type of interaction that occured.
     */
    void reportUserInteractionEvent(MoatUserInteractionType eType);

    /**
     * Kept only so existing callers still compile; implementations may ignore it.
     */
    @Deprecated
    void setActivity(Activity act);

    /**
     * A type of user interaction reported through {@link #reportUserInteractionEvent}.
     */
    enum MoatUserInteractionType {
        /**
         * Only these two kinds can be reported by callers; order matters if ordinal values are
         * stored or compared.
         */
        TOUCH,
        CLICK
    }
}
