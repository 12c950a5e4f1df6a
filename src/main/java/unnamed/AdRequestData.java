/*
 * Bundles banner sizes and targeting extras, never holding null for either.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.AdSize;

/** What a banner ad is asked for with: the sizes it may have and the targeting extras sent along. */
public class AdRequestData {
    private final Bundle extras;
    private final AdSize[] adSizes;

    public AdRequestData(Bundle extras, AdSize... adSizes) {
        // A null Bundle becomes an empty one, so getExtras never returns null.
        this.extras = extras == null ? new Bundle() : extras;
        // The array is cloned, so later changes to the caller's array do not reach this object.
        this.adSizes = adSizes == null ? new AdSize[0] : adSizes.clone();
    }

    public AdSize[] getAdSizes() {
        // Each read returns a fresh copy; the extras below, by contrast, are returned as is.
        return adSizes.clone();
    }

    public Bundle getExtras() {
        return extras;
    }
}
