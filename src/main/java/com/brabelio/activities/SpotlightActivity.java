/*
 * Drives the home screen that shows banner ads, a showtime countdown card, two animated images, a
 * loading indicator and sharing. onCreate wires the views and hands most of the work to the
 * injected SpotlightPresenter (init, addAds, loadAds, start, load). It also runs a home ad request
 * whose answer goes to a SpotlightRequestListener. The lifecycle methods forward resume, pause and
 * destroy to the presenter for the banner container. onStart looks up an upcoming order and opens
 * it through the navigator when one exists. The static accessors give listener classes the banner
 * ad view, the loading view and hideLoading.
 */
package com.brabelio.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.brabelio.BrabelioHandsetApplication;
import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.brabelio.model.core.Order;
import com.brabelio.views.ObservableScrollView;
import com.brabelio.views.ShowtimeCountdownCard;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.inject.Inject;

import unnamed.AdRequestData;
import unnamed.LegacySession;
import unnamed.ShareHelper;
import unnamed.SpotlightPresenter;
import unnamed.SpotlightRequestListener;
import unnamed.SpotlightAdListener;
import unnamed.SpotlightView;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.UpcomingOrderLookup;

public class SpotlightActivity extends BaseBrabelioBannerAdActivity implements SpotlightView {
   /**
    * Same values as the literal path and tag passed to the home ad request in onCreate.
    */
   private static final String HOME_TAG = "android|home";
   private static final String HOME_PATH = "/android/home";
   private static final int MAX_ITEMS = 20;
   @Inject
   private SpotlightPresenter spotlightPresenter;
   private ViewGroup bannerContainer;
   private ViewGroup topContainer;
   private ObservableScrollView scrollView;
   private ShowtimeCountdownCard countdownCard;
   private View loadingView;
   private ShareHelper shareHelper;
   /**
    * Holds the Order found in onStart; once it is non-null, the lookup is not repeated.
    */
   private Order playerHelper;

   /**
    * getAdView, adViewOf and currentAdView all return the same bannerAdView.
    */
   public static PublisherAdView getAdView(SpotlightActivity activity) {
      return activity.bannerAdView;
   }

   public static void requestBannerAd(SpotlightActivity activity, PublisherAdView view, String adUnit, AdRequestData requestData) {
      activity.loadBannerAd(view, adUnit, requestData);
   }

   public static PublisherAdView adViewOf(SpotlightActivity activity) {
      return activity.bannerAdView;
   }

   public static View getLoadingView(SpotlightActivity activity) {
      return activity.loadingView;
   }

   public static PublisherAdView currentAdView(SpotlightActivity activity) {
      return activity.bannerAdView;
   }

   public static void hideLoadingView(SpotlightActivity activity) {
      activity.hideLoading();
   }

   @Override
   public String getLayoutName() {
      return "Spotlight";
   }

   /**
    * Before the base onCreate runs, the application is flagged with setGoodbyeRequested(true); the
    * presenter is then initialized before the ads and buttons that use it are wired.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      ((BrabelioHandsetApplication) this.getApplication()).setGoodbyeRequested(true);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.spotlight);
      this.scrollView = (ObservableScrollView) this.findViewById(R.id.spotlight_scroll);
      this.bannerContainer = (ViewGroup) this.findViewById(R.id.spotlight_banner_container);
      this.topContainer = (ViewGroup) this.findViewById(R.id.spotlight_top_container);
      // Registers the top container as the base activity's pending view.
      this.setPendingView(this.topContainer);
      this.spotlightPresenter.init(this, this, this);
      this.countdownCard = (ShowtimeCountdownCard) this.findViewById(R.id.spotlight_countdown_card);
      // Adds one ad slot to the banner container before loading ads into it.
      this.spotlightPresenter.addAds(this.bannerContainer, 1);
      this.spotlightPresenter.loadAds(this.bannerContainer);
      // Both buttons use click listeners held by the presenter, so init must run first.
      this.findViewById(R.id.spotlight_primary_button).setOnClickListener(this.spotlightPresenter.primaryClickListener);
      this.findViewById(R.id.spotlight_secondary_button).setOnClickListener(this.spotlightPresenter.secondaryClickListener);
      this.setNavigationState(TransitionDirection.Menu, TransitionType.SPOTLIGHT);
      this.startSpinAnimations();
      // The loading view is assigned before the ad request runs, because hideLoading dereferences
      // it.
      this.loadingView = this.findViewById(R.id.spotlight_loading);
      // The request's answer goes to a SpotlightRequestListener bound to this activity; the slot
      // name comes from the base class.
      this.requestFactory.createAdRequest(null, null, "/android/home", "android|home", "Home", this.adSlotName, false).execute(new SpotlightRequestListener(this));
      this.spotlightPresenter.start();
      this.spotlightPresenter.load();
      // The share helper is created last; publishShareContent checks it for null because it is
      // unset until this point.
      this.shareHelper = new ShareHelper(this);
   }

   private void startSpinAnimations() {
      ImageView outerSpin = (ImageView) this.findViewByIdTyped(R.id.spotlight_outer_spin);
      ImageView innerSpin = (ImageView) this.findViewByIdTyped(R.id.spotlight_inner_spin);
      // Pivots at the view's center (0.5 of its width and height) and turns a full 360 degrees
      // every 5 seconds at constant speed, forever.
      RotateAnimation outerSpinAnim = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
      outerSpinAnim.setDuration(5000L);
      outerSpinAnim.setInterpolator(new LinearInterpolator());
      outerSpinAnim.setRepeatCount(Animation.INFINITE);
      outerSpinAnim.setRepeatMode(-1);
      outerSpinAnim.setFillAfter(true);
      outerSpin.startAnimation(outerSpinAnim);
      // The inner image swings 0 to 30 degrees every second and, with reverse repeat mode, rocks
      // back and forth.
      RotateAnimation innerSpinAnim = new RotateAnimation(0.0F, 30.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
      innerSpinAnim.setDuration(1000L);
      innerSpinAnim.setRepeatCount(Animation.INFINITE);
      innerSpinAnim.setRepeatMode(Animation.REVERSE);
      innerSpinAnim.setFillAfter(true);
      innerSpin.startAnimation(innerSpinAnim);
   }

   @Override
   public void onResume() {
      super.onResume();
      this.spotlightPresenter.updateCountdown(this.countdownCard);
      this.spotlightPresenter.resumeAds(this.bannerContainer);
      Intent startIntent = this.getIntent();
      // Launch tracking runs on every resume, and only when the tracker, session provider and
      // start intent are all non-null.
      if(this.deepLinkTracker != null && this.sessionProvider != null && startIntent != null) {
         LegacySession session = this.sessionProvider.getSession(this);
         String action = startIntent.getDataString();
         // The referrer is read from the standard Android referrer extra; the action is the
         // intent's data string.
         String referrer = startIntent.getStringExtra("android.intent.extra.REFERRER");
         this.deepLinkTracker.trackLaunch(session, action, referrer);
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      // Ads in the banner container are paused here and resumed in onResume.
      this.spotlightPresenter.pauseAds(this.bannerContainer);
   }

   @Override
   public void onStop() {
      super.onStop();
      // This stops the share helper that publishShareContent started.
      this.shareHelper.release();
   }

   @Override
   public void onStart() {
      super.onStart();
      // The order lookup runs only while no order is held; once one is found, showUpcomingOrder
      // runs on every later start.
      if(this.playerHelper == null) {
         this.playerHelper = (new UpcomingOrderLookup()).findOrder(this, this.sessionProvider.getSession(this), this.accountManager, this.requestFactory, false);
      }

      if(this.playerHelper != null) {
         this.navigator.showUpcomingOrder(this);
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.spotlightPresenter.destroy();
   }

   @Override
   public String getTitleText() {
      return this.getResources().getString(R.string.spotlight_title);
   }

   @Override
   public String getScreenId() {
      return null;
   }

   @Override
   public boolean supportsBanner() {
      return false;
   }

   @Override
   public void initAdListeners() {
      super.initAdListeners();
      // Assigned after the base setup, so this listener is the last value written to
      // eventAdListener.
      this.eventAdListener = new SpotlightAdListener(this);
   }

   private void hideLoading() {
      this.loadingView.setVisibility(View.GONE);
   }

   @Override
   public void publishShareContent() {
      // Does nothing if onCreate has not yet created the share helper.
      if(this.shareHelper != null) {
         String title = this.getString(R.string.spotlight_share_title);
         Uri link = Uri.parse(this.getString(R.string.spotlight_share_url));
         // The app-scheme deep link carries op=spotlight next to the public web link.
         Uri deepLink = Uri.parse("android-app://com.ticketapp/ticketapp/deeplink.ticketapp.example/?op=spotlight");
         this.shareHelper.publish(title, link, deepLink);
      }

   }
}
