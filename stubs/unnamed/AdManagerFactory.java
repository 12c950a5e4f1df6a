// Stands in for the video-ad SDK's entry point (the SDK is not served).
package unnamed;

import android.content.Context;

public final class AdManagerFactory {
    private AdManagerFactory() {
    }

    public static AdManager create(Context context) {
        return new AdManager();
    }
}
