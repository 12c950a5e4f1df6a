/*
 * Wraps an AnalyticsTracker in the TrackerManager lifecycle: init builds and starts a new tracker,
 * stop stops and drops it, and exceptions from either go to ErrorReporter instead of propagating.
 */
package com.ixdenor.analytics.mobile.fan;

import unnamed.TrackerContext;
import unnamed.TrackerManager;

public class FWTrackerManager implements TrackerManager {
    private AnalyticsTracker tracker;

    @Override
    public void init(TrackerContext iTrackerContext) {
        try {
            // The field is assigned before init runs, so if init throws, a later stop still
            // reaches this instance.
            tracker = new AnalyticsTracker();
            tracker.init(iTrackerContext);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public void stop() {
        try {
            if (tracker != null) {
                tracker.stop();
            }
            // Skipped when tracker.stop() throws, so the tracker reference is kept in that case.
            tracker = null;
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
