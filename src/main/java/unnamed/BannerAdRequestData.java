/*
 * Passes the page's extras to AdRequestData with a fixed banner size, so callers supply only the
 * extras.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.AdSize;

/** The request data of the theater page's banner: a standard banner with the page's ad extras. */
public final class BannerAdRequestData extends AdRequestData {
    public BannerAdRequestData(Bundle extras) {
        // the standard 320 x 50 banner
        super(extras, new AdSize(320, 50));
    }
}
