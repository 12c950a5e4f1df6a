// Stands in for the ad SDK's older publisher request (the ad SDK is not served): network extras
// and the user's location.
package com.google.android.gms.ads.doubleclick;

import android.location.Location;

import com.google.android.gms.ads.mediation.admob.AdMobExtras;

/**
 * Keeps only the AdMob extras and location a request is built with; the SDK's request also carries
 * targeting and other settings.
 */
public final class PublisherAdRequest {
    private final AdMobExtras networkExtras;
    private final Location location;

    private PublisherAdRequest(Builder builder) {
        networkExtras = builder.networkExtras;
        location = builder.location;
    }

    public AdMobExtras getNetworkExtras() {
        return networkExtras;
    }

    public Location getLocation() {
        return location;
    }

    public static final class Builder {
        private AdMobExtras networkExtras;
        private Location location;

        public Builder addNetworkExtras(AdMobExtras extras) {
            networkExtras = extras;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
