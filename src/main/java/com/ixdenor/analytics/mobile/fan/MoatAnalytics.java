package com.ixdenor.analytics.mobile.fan;

import android.app.Application;

import unnamed.PublicApi;

/**
 * Entry point of the Moat analytics SDK.
 */
public abstract class MoatAnalytics {
    /**
     * Set at most once, inside the synchronized getInstance; afterwards the same object is always
     * returned.
     */
    private static MoatAnalytics sharedInstance;

    /**
     * Get a singleton instance of the {@link MoatAnalytics}.
     *
     * @return An instance of the {@link MoatAnalytics} that resolves to a {@link NoOp.MoatAnalytics} if
     * anything went wrong while creating it.
     */
    public static synchronized MoatAnalytics getInstance() {
        if (sharedInstance == null) {
            try {
                // A constructor failure falls back to the no-op implementation, so callers never
                // get null and never see the exception.
                sharedInstance = new MoatAnalyticsImpl();
            } catch (Exception e) {
                ErrorReporter.report(e);
                sharedInstance = new NoOp.MoatAnalytics();
            }
        }

        // A no-op fallback is kept for good; later calls never retry building the real
        // implementation.
        return sharedInstance;
    }

    /**
     * Starts the SDK with default options.
     *
     * @param application The application
     */
    public abstract void start(Application application);

    /**
     * Starts the SDK with the options passed in.
     *
     * @param options     The MoatOptions object to use
     * @param application The application
     */
    public abstract void start(MoatOptions options, Application application);

    /**
     * Prepares native display tracking for the given ad.
     *
     * @param adId The ID of the ad
     */
    @PublicApi
    public abstract void prepareNativeDisplayTracking(String adId);
}
