package com.ixdenor.analytics.mobile.fan;

/**
 * Options that can be passed to {@link MoatAnalytics#start(MoatOptions, android.app.Application)}.
 * All booleans default to false.
 * Usage example:
 * <pre><code>
 * MoatOptions options = new MoatOptions();
 * options.disableLocationServices = true;
 * MoatAnalytics.getInstance().start(options, this);
 * </code></pre>
 */
public class MoatOptions {
    /**
     * Whether to prevent the SDK from collecting the Android Ad ID
     */
    public boolean disableAdIdCollection;
    /**
     * Whether Google Interstitials are tracked automatically
     */
    public boolean autoTrackGMAInterstitials;
    /**
     * Whether collection of location information is disabled
     */
    public boolean disableLocationServices;
    /**
     * Turns on logging from the Moat SDK
     */
    public boolean loggingEnabled;

    /**
     * Creates a new instance of MoatOptions with all booleans set to false.
     */
    public MoatOptions() {
        // These assignments repeat the Java field defaults; they keep the documented all-false
        // starting state visible here.
        disableAdIdCollection = false;
        autoTrackGMAInterstitials = false;
        disableLocationServices = false;
        loggingEnabled = false;
    }
}
