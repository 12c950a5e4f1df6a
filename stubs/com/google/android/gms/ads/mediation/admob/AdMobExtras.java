// Stands in for the ad SDK's AdMob network extras (the ad SDK is not served): a bundle of extras
// for the AdMob network.
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

public final class AdMobExtras {
    private final Bundle extras;

    public AdMobExtras(Bundle extras) {
        this.extras = extras == null ? new Bundle() : new Bundle(extras);
    }

    public Bundle getExtras() {
        return extras;
    }
}
