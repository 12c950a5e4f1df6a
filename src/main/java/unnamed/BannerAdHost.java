/*
 * Declares what the banner and interstitial code needs from its screen: the ad views and
 * containers that ads load into, and the load and dismissal callbacks. It also covers the
 * interstitial's listener and in-animation, and intent launching with a check on whether an
 * incoming deep link should be handled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * A screen with a main banner ad and a sliding interstitial: its ad views and containers, the
 * interstitial's animation and the deep link it holds back until the interstitial is gone.
 */
public interface BannerAdHost {
    PublisherAdView getMainAdView();

    LinearLayout getMainAdContainer();

    PublisherAdView getInterstitialAdViewAlt();

    LinearLayout getBottomContainer();

    void onAdLoaded();

    void onAdDismissed();

    boolean requestMainAdFocus();

    int getRotation();

    Context getContext();

    void setInterstitialListener(AdListener listener);

    void animateInterstitialIn();

    boolean supportsBanner();

    void hideAdsIfShown();

    void launchIntent(Intent intent);

    boolean shouldHandleDeepLink(Intent data);
}
