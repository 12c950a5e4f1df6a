// Stands in for the ad SDK's older publisher banner view (the ad SDK is not served); see
// BaseAdView: every request is answered with "no fill".
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
    public PublisherAdView(Context context) {
        super(context);
    }

    public void loadAd(PublisherAdRequest request) {
        // No ad unit ID or size is needed; the SDK throws if either is unset.
        requestAd();
    }
}
