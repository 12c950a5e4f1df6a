/*
 * The contract a screen fulfils so the ad controller can read its banner view and screen id and
 * push ad updates to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/** A screen that shows the ad controller's banner and interstitial ads. */
public interface AdHost {
    /** The screen's id for ad targeting. */
    String getScreenId();

    /** The screen's id as the ad logs name it: its ad targeting id. */
    default String getCurrentScreenId() {
        // The default reuses getScreenId, so implementers need to supply only one id.
        return getScreenId();
    }

    /**
     * When false, AdController.requestAd makes no request and returns false.
     */
    boolean supportsBanner();

    boolean focusBannerAd();

    void onStartDfp();

    void onStopDfp();

    Activity getAdActivity();

    Context getAdContext();

    /**
     * A null banner view also makes requestAd return false.
     */
    PublisherAdView getBannerAdView();

    PublisherAdView getInterstitialAdView();

    int getScreenOrientation();

    /** Gets the interstitial ready (hidden) with the listener that is told when it loads. */
    void prepareInterstitial(AdListener adListener);

    /** Brings the screen's ad views up to date, on the main thread. */
    void updateAdOnUiThread();

    boolean handlesIntent(Intent currentIntent);

    void launchIntent(Intent intent);

    void closeInterstitialIfShowing();
}
