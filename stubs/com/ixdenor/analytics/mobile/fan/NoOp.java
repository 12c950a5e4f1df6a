// Stands in for the ad-measurement SDK's no-op fallbacks (SDK not served).
package com.ixdenor.analytics.mobile.fan;

import android.app.Application;

final class NoOp {
    private NoOp() {
    }

    /** Used when the real implementation could not be built: every call does nothing. */
    static class MoatAnalytics extends com.ixdenor.analytics.mobile.fan.MoatAnalytics {
        @Override
        public void start(Application application) {
        }

        @Override
        public void start(MoatOptions options, Application application) {
        }

        @Override
        public void prepareNativeDisplayTracking(String adId) {
        }
    }
}
