// Stands in for the ad-measurement SDK's video-ad tracker (SDK not served): it only keeps the
// context it was started with.
package com.ixdenor.analytics.mobile.fan;

import unnamed.TrackerContext;

class AnalyticsTracker {
    private TrackerContext context;

    void init(TrackerContext trackerContext) {
        if (trackerContext == null) {
            throw new IllegalArgumentException("tracker context is null");
        }
        context = trackerContext;
    }

    void stop() {
        context = null;
    }
}
