package com.ixdenor.analytics.mobile.fan;

/**
 * Interface that must be implemented if you wish to receive event notifications
 * from a tracker. Implement this interface and call the tracker's setListener,
 * passing in your implementing object as the parameter.
 */
public interface TrackerListener {
    /**
     * Called when this tracker failed to start.
     *
     * @param anImpressionError Describes what type of failure has occurred.
     */
    void onTrackingFailedToStart(String anImpressionError);

    /**
     * Called when this tracker started.
     */

    void onTrackingStarted(String message);

    /**
     * Called when this tracker stopped.
     */
    void onTrackingStopped(String message);
}
