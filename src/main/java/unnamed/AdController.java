/*
 * Runs banner requests for one attached screen. attach must come first, since requestAd returns
 * false while no host is set. applyMovie stores the movie id that later requests add to their
 * targeting extras. The banner listener reports each load back to the same host, and the host
 * refreshes its ad views on the main thread.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.brabelio.model.core.Movie;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;

/**
 * The ads of a banner-ad screen (its AdHost): banner requests on the host's banner view with the
 * screen's targeting, the movie the screen is about added to it, and the interstitial's close.
 */
public class AdController {
    /** The intent extra of a screen opened from an ad's click. */
    public static final String FROM_AD_EXTRA = "fromAd";

    private AdHost host;
    private String movieId;
    private boolean interstitialOpen;

    public void attach(AdHost host) {
        this.host = host;
    }

    /** Asks for a banner for the ad space; false when no screen or no banner view is there. */
    public boolean requestAd(String adSpace, AdRequestData adRequestData) {
        // The host is checked for null first, so the other host calls are made only on a present
        // screen; a global ads switch can also stop the request.
        if (host == null || !host.supportsBanner() || host.getBannerAdView() == null || adRequestData == null
                || !ApiUrls.isAdsEnabled()) {
            return false;
        }
        PublisherAdView banner = host.getBannerAdView();
        banner.setAdUnitId(adSpace);
        banner.setAdSizes(adRequestData.getAdSizes());
        banner.setAdListener(getBannerAdListener());
        // The caller's extras are copied, so adding "screen" and "movie" leaves the original
        // Bundle unchanged; a "screen" key the caller set is overwritten.
        Bundle extras = new Bundle(adRequestData.getExtras());
        extras.putString("screen", host.getScreenId());
        if (movieId != null) {
            extras.putString("movie", movieId);
        }
        // The targeting extras are sent as AdMob network extras on the request.
        banner.loadAd(new PublisherAdRequest.Builder().addNetworkExtras(new AdMobExtras(extras)).build());
        return true;
    }

    public void displayAd(String adSpace, AdRequestData adRequestData) {
        // Discards requestAd's boolean, so the caller cannot tell whether a request was made.
        requestAd(adSpace, adRequestData);
    }

    /** A loaded banner brings the screen's ad views up to date. */
    public AdListener getBannerAdListener() {
        // A new listener on each call; it reads host when the ad loads, so it updates whichever
        // host is attached by then.
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                if (host != null) {
                    host.updateAdOnUiThread();
                }
            }
        };
    }

    /** The screen's interstitial has closed. */
    public void onInterstitialClosed() {
        interstitialOpen = false;
    }

    /** Whether the screen was opened by an ad's click (the controller tracks those itself). */
    public boolean handlesIntent(Intent currentIntent) {
        // A null intent or an absent extra both give false.
        return currentIntent != null && currentIntent.getBooleanExtra(FROM_AD_EXTRA, false);
    }

    /** The movie the screen is about: later requests are targeted at it. */
    public void applyMovie(Movie movie) {
        // A null movie clears the id, so later requests carry no "movie" key.
        this.movieId = movie == null ? null : movie.getId();
    }
}
