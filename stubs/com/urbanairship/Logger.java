// Stands in for the push SDK's logger (SDK not served): writes to the Android log.
package com.urbanairship;

import android.util.Log;

public class Logger {
    private static final String TAG = "UALib";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
