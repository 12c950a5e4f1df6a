/*
 * A base activity for screens that carry ads. It builds a banner and an interstitial
 * PublisherAdView, finds the ad, bottom and interstitial containers, and reads the ad slot. The ad
 * event listener is registered on the event bus only between onResume and onPause. Every view
 * loaded through loadBannerAd or loadBannerAdInto is recorded so onDestroy can destroy it. While
 * the interstitial and bottom containers are visible, the back key and a turn to landscape close
 * the interstitial. Closing either slides the container off with an animation or hides it and
 * starts the activity's own intent again.
 */
package com.brabelio.activities.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.brabelio.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AdEvent;
import unnamed.AppEventBus;
import unnamed.AdEventListener;
import unnamed.EventBusListener;
import unnamed.AdFailureListener;
import unnamed.AdLoadListener;
import unnamed.AdRequestData;
import unnamed.AdState;
import unnamed.ApiUrls;
import unnamed.InterstitialAnimationListener;
import unnamed.Logger;
import com.brabelio.model.core.Theater;

public abstract class BaseBrabelioBannerAdActivity extends BaseBrabelioActivity {
    protected static final String TAG = "BaseBrabelioBannerAdActivity";
    /**
     * Read once from ApiUrls when the class is initialised.
     */
    public static final String dataKey = ApiUrls.getDataKey();
    public PublisherAdView bannerAdView = null;
    private PublisherAdView interstitialAdView = null;
    public LinearLayout adContainer = null;
    public LinearLayout bottomContainer = null;
    public LinearLayout interstitialContainer;
    private String adTargetType;
    private String adTargetName;
    public String adSlotName;
    private String adTargetId;
    private boolean interstitialOpen;
    /**
     * Starts as AD_NONE and becomes AD_NEXT_SCREEN after the back key closes the interstitial.
     */
    private AdState adState = AdState.AD_NONE;
    /**
     * Null until the first ad load creates it. onDestroy destroys each view in it.
     */
    private List<PublisherAdView> loadedAdViews;
    private AdListener adListener;
    /**
     * A single final instance, so the object unregistered in onPause is the same one registered in
     * onResume.
     */
    private final EventBusListener<AdEvent> adEventListeners = new AdEventListener(this);
    public AdListener eventAdListener;
    /**
     * Used by closeInterstitialBanner as the slide distance and as the sizes given to the
     * animation.
     */
    private int bannerHeight;
    private int bannerWidth;

    public static boolean isActivityBannerVisible(BaseBrabelioBannerAdActivity activity) {
        return activity.isBannerVisible();
    }

    public static boolean setInterstitialOpen(BaseBrabelioBannerAdActivity activity,
            boolean interstitialOpen) {
        // Returns the value it just assigned.
        return activity.interstitialOpen = interstitialOpen;
    }

    public static PublisherAdView getInterstitialAdView(BaseBrabelioBannerAdActivity activity) {
        return activity.interstitialAdView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(TAG, "onCreate Instance");
        interstitialContainer = ((LinearLayout) findViewById(R.id.interstitial_container));
        bannerAdView = new PublisherAdView(this);
        interstitialAdView = new PublisherAdView(this);
        adContainer = ((LinearLayout) findViewById(R.id.ad_container));
        bottomContainer = ((LinearLayout) findViewById(R.id.bottom_container));
        // Runs before any ad load, so eventAdListener is already set when registerAdView attaches
        // it.
        initAdListeners();
        Logger.debug(TAG, "onCreate ActivityKey:" + activityIdentifier + " screen:" + getLayoutName());

        adSlotName = accountManager.getAdSlot();
    }

    public abstract String getScreenId();

    @Override
    public void onDestroy() {
        // The two views built in onCreate are destroyed first, then each view recorded by a load,
        // and only then super.onDestroy.
        if (bannerAdView != null) {
            Logger.debug(TAG, "Releasing AdMarvelView");
            bannerAdView.destroy();
        }
        if (interstitialAdView != null) {
            Logger.debug(TAG, "Releasing AdMarvelView Interstitial");
            interstitialAdView.destroy();
        }
        if (loadedAdViews != null) {
            Iterator iterator = loadedAdViews.iterator();
            while (iterator.hasNext()) {
                PublisherAdView runningAdView = (PublisherAdView) iterator.next();
                Logger.debug(TAG, "Releasing an AdMarvelView");
                runningAdView.destroy();
            }
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so ad events reach this screen only while it is
        // in the foreground.
        AppEventBus.register(AdEvent.class, adEventListeners);

        Logger.debug(TAG, "onResume ActivityKey:" + activityIdentifier);
        // The field is looked up again from the current layout on every resume.
        adContainer = ((LinearLayout) findViewById(R.id.ad_container));
    }

    @Override
    public void onPause() {
        super.onPause();
        AppEventBus.unregister(AdEvent.class, adEventListeners);
    }

    public void initAdListeners() {
        adListener = new AdLoadListener(this);
        eventAdListener = new AdFailureListener(this);
    }

    private void registerAdView(PublisherAdView adMarvelView) {

        if (loadedAdViews == null) {
            loadedAdViews = new ArrayList();
        }

        loadedAdViews.add(adMarvelView);
        // Gets the shared eventAdListener. loadBannerAdInto attaches the caller's listener
        // instead.
        adMarvelView.setAdListener(eventAdListener);
    }

    private void registerAdViewWithListener(PublisherAdView adMarvelView, AdListener adListener) {
        if (loadedAdViews == null) {
            loadedAdViews = new ArrayList();
        }

        loadedAdViews.add(adMarvelView);
        adMarvelView.setAdListener(adListener);
    }

    /**
     * All three target fields change only when the id, the info and its name are non-null; the
     * type may still be null. Otherwise the previous target is kept and a message is logged.
     */
    public void setAdTarget(Theater theatre) {
        if (theatre != null && theatre.getId() != null && theatre.getInfo() != null
                && theatre.getInfo().getName() != null) {
            adTargetId = theatre.getId();
            adTargetName = theatre.getInfo().getName();
            adTargetType = theatre.getType();
        } else {
            Logger.log("setAdTheaterTarget() unsuccessful!");
        }
    }

    public void loadBannerAd(PublisherAdView adView, String adSlot, AdRequestData adRequestData) {
        // Does nothing if ads are disabled or the view is null. adRequestData is used without a
        // check, so it must be non-null.
        if (ApiUrls.isAdsEnabled() && adView != null) {
            registerAdView(adView);
            adView.setAdUnitId(adSlot);
            adView.setAdSizes(adRequestData.getAdSizes());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and the ad's own
            // height. The container is not cleared first, so repeated calls stack ads.
            adContainer.addView(adView, new LinearLayout.LayoutParams(-1, -2));

            // The request carries the extras from adRequestData and the location the notification
            // manager reports for the current account.
            PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder()
                    .addNetworkExtras(new AdMobExtras(adRequestData.getExtras()))
                    .setLocation(notificationManager.forAccount(accountManager).getLocation()).build();
            Logger.debug(TAG, "Loading DFP Ad - Ad Unit Id: " + adSlot);
            adView.loadAd(publisherAdRequest);
        }
    }

    public void loadBannerAdInto(PublisherAdView adView, LinearLayout layoutId, String adSlot,
            AdRequestData adRequestData, AdListener customAdListener) {
        if (ApiUrls.isAdsEnabled() && adView != null && adRequestData != null) {
            registerAdViewWithListener(adView, customAdListener);
            adView.setAdUnitId(adSlot);
            adView.setAdSizes(adRequestData.getAdSizes());
            // Clears the target layout first, so this ad is the only view left in it.
            layoutId.removeAllViews();
            layoutId.addView(adView, new LinearLayout.LayoutParams(-1, -2));

            PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder()
                    .addNetworkExtras(new AdMobExtras(adRequestData.getExtras()))
                    .setLocation(notificationManager.forAccount(accountManager).getLocation()).build();
            Logger.debug(TAG, "Loading DFP Ad - Ad Unit Id: " + adSlot);
            adView.loadAd(publisherAdRequest);
        }
    }

    public void closeInterstitialBanner(boolean animate) {
        Logger.debug(TAG, "handleCloseInterstitialBanner: ActivityKey:" + activityIdentifier
                + " screenid " + getLayoutName());
        Logger.debug(TAG,
                new StringBuilder()
                        .append("closing the view from activity: ")
                        .append(interstitialContainer == null ? "inter null" : "ok")
                        .toString());
        if (interstitialContainer != null && interstitialAdView != null) {
            Logger.debug("BaseBrabelioBannerAdActivity", "CLose IWidth:"
                    + interstitialAdView.getWidth() + " Iheight "
                    + interstitialAdView.getHeight() + " ILeft " + interstitialAdView.getLeft()
                    + " IRight " + interstitialAdView.getRight());
            // A view with zero width or height has not been laid out, so the close is forced to
            // skip the animation.
            if ((interstitialAdView.getWidth() == 0) || (interstitialAdView.getHeight() == 0)) {
                animate = false;
                Logger.debug(TAG, "turning off animations");
            }
            Logger.debug("BaseBrabelioBannerAdActivity", "top:" + interstitialAdView.getTop()
                    + "height:" + interstitialAdView.getHeight());
            if (animate) {
                Logger.debug("BaseBrabelioBannerAdActivity", "Animated");
                // Slides the container from x offset 0 to bannerWidth over 500 ms.
                // InterstitialAnimationListener handles what happens when the slide ends.
                Animation animation = new TranslateAnimation(0, bannerWidth, 0, 0);
                animation.setAnimationListener(new InterstitialAnimationListener(this));
                animation.setDuration(500L);
                Logger.debug("BaseBrabelioBannerAdActivity", "anim: " + bannerWidth + " height "
                        + bannerHeight);
                animation.initialize(bannerWidth, bannerHeight, bannerWidth, bannerHeight);
                interstitialContainer.startAnimation(animation);
            } else {
                Logger.debug("BaseBrabelioBannerAdActivity", "UnAnimated" + getIntent());
                // The unanimated path and the null path both start this activity's own intent
                // again after closing.
                interstitialAdView.setVisibility(View.GONE);
                interstitialContainer.setVisibility(View.GONE);
                startActivity(getIntent());
            }
        } else {
            Logger.debug(TAG, "Could not close interstitial, it was null");
            startActivity(getIntent());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key always asks for an animated close, but closeInterstitialBanner still drops
        // the animation for a zero-sized view.
        boolean locIsFullScreen = true;
        // Key code 4 is KEYCODE_BACK. The deep link is cleared before closing, and returning true
        // consumes the key.
        if (keyCode == 4 && isBannerVisible()) {
            if (deepLinkTracker != null) {
                deepLinkTracker.setDeepLink(null);
            }
            closeInterstitialBanner(locIsFullScreen);
            adState = AdState.AD_NEXT_SCREEN;

            return true;
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }

    private boolean isBannerVisible() {
        // Only bottomContainer is checked for null. Both it and interstitialContainer must be
        // VISIBLE.
        return (bottomContainer != null) && (bottomContainer.getVisibility() == View.VISIBLE)
                && (interstitialContainer.getVisibility() == View.VISIBLE);
    }

    public boolean supportsBanner() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Orientation 2 is ORIENTATION_LANDSCAPE. A visible interstitial is then closed without
        // animation.
        if ((newConfig.orientation == 2) && (isBannerVisible())) {
            closeInterstitialBanner(false);
        }
    }

    /**
     * Ignores an id that is not in the current layout.
     */
    public void hideAndShowGone(int viewId, int visibility) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
