// Stands in for the ad SDK's AdMob mediation adapter (the ad SDK is not served): the key under
// which a request carries the AdMob network's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
