// Stands in for the ad-measurement SDK's internal error reporter (SDK not served).
package com.ixdenor.analytics.mobile.fan;

import android.util.Log;

/** Logs an error the SDK caught, so it never reaches the host app. */
final class ErrorReporter {
    private ErrorReporter() {
    }

    static void report(Exception e) {
        Log.w("MoatAnalytics", "caught: " + e, e);
    }
}
