// Stands in for the ad SDK's ad listener (the ad SDK is not served): the callbacks an ad view
// makes while it loads and shows an ad. Each does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Lacks onAdClicked and onAdImpression, which the SDK's listener also offers.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
