package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stands in for the Google+ share SDK (the write-review screen's second share network), which no
 * registry here serves: it tells whether the Google+ app is installed and takes the share screen's
 * result (kept as the last share's outcome); the share itself goes through that app, so without it
 * nothing is shared.
 */
public final class GooglePlusShare {
    /** The Google+ app's package. */
    public static final String APP_PACKAGE = "com.google.android.apps.plus";
    /** The store page of the Google+ app. */
    public static final String STORE_URL = "market://details?id=" + APP_PACKAGE;

    private static GooglePlusShare instance;

    private final Context context;
    private int lastResultCode = Activity.RESULT_CANCELED;

    private GooglePlusShare(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GooglePlusShare getInstance(Context context) {
        if (instance == null) {
            instance = new GooglePlusShare(context);
        }
        return instance;
    }

    /** Whether the Google+ app is on the device (the share needs it). */
    public boolean isAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(APP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The share screen's result (RESULT_OK when the post was shared). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        lastResultCode = resultCode;
    }
}
