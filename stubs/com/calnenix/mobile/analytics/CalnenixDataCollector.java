// Stands in for the web-analytics SDK's data collector (SDK not served): it holds the SDK's
// settings and log; it collects and sends nothing.
package com.calnenix.mobile.analytics;

import android.util.Log;

public final class CalnenixDataCollector {
    private static CalnenixDataCollector instance;
    private static String internetCheckUrl = "http://127.0.0.1/";

    private final WTLog log = new WTLog();
    private boolean debugOn;

    private CalnenixDataCollector() {
    }

    public static synchronized CalnenixDataCollector getInstance() {
        if (instance == null) {
            instance = new CalnenixDataCollector();
        }
        return instance;
    }

    /** The address whose answer tells whether the device is online. */
    public static String getWt_dc_internet_check_url() {
        return internetCheckUrl;
    }

    public WTLog getLog() {
        return log;
    }

    public boolean isDebugOn() {
        return debugOn;
    }

    /** The SDK's log, written to the Android log under one tag. */
    public static final class WTLog {
        private static final String TAG = "CalnenixDC";

        public void d(String message) {
            Log.d(TAG, message);
        }

        public void d(String message, Throwable t) {
            Log.d(TAG, message, t);
        }

        public void e(String message, Throwable t) {
            Log.e(TAG, message, t);
        }
    }
}
