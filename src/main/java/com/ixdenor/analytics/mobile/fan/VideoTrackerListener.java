package com.ixdenor.analytics.mobile.fan;

/**
 * Interface that can be used if you wish to receive video event notifications
 * from a video tracker. Implement this interface and call the tracker's
 * setVideoListener, passing in your implementing object as the parameter.
 */
public interface VideoTrackerListener {
    /**
     * Called when this tracker has reported the MoatAdEventType.
     *
     * @param videoEvent The reported MoatAdEventType
     */
    void onVideoEventReported(MoatAdEventType videoEvent);
}
