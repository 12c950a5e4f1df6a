// Stands in for the Google+ share helper of the Google SDK (not served): no share is ever posted;
// the result that a share dialog's activity hands back is only logged.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class GooglePlusShare {
    private static GooglePlusShare instance;

    private GooglePlusShare() {
    }

    public static synchronized GooglePlusShare getInstance(Context context) {
        if (instance == null) {
            instance = new GooglePlusShare();
        }
        return instance;
    }

    /** Takes the share dialog's result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("GooglePlusShare", "Share result " + resultCode + " for request " + requestCode);
    }
}
