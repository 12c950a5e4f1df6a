// Stands in for the ad-measurement SDK's implementation (SDK not served): it records that it was
// started and which ads were prepared; it measures nothing and sends nothing.
package com.ixdenor.analytics.mobile.fan;

import android.app.Application;

import java.util.LinkedHashSet;
import java.util.Set;

class MoatAnalyticsImpl extends MoatAnalytics {
    private MoatOptions options;
    private final Set<String> preparedAds = new LinkedHashSet<>();

    @Override
    public void start(Application application) {
        start(new MoatOptions(), application);
    }

    @Override
    public void start(MoatOptions moatOptions, Application application) {
        if (application == null) {
            throw new IllegalArgumentException("application is null");
        }
        options = moatOptions;
    }

    @Override
    public void prepareNativeDisplayTracking(String adId) {
        if (options != null) {
            preparedAds.add(adId);
        }
    }
}
