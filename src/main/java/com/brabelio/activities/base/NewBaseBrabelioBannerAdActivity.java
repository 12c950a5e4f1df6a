/*
 * Base activity that hosts one banner and one interstitial ad view and passes ad requests, display
 * and intent decisions to an injected AdController, which it attaches to itself in onCreate. Ad
 * events reach it through a BannerAdEventHandler that is registered on AppEventBus only between
 * onResume and onPause. An interstitial counts as showing only while both the overlay layout and
 * the interstitial container are VISIBLE. The back key, a switch to landscape or
 * closeInterstitialIfShowing closes it, either with a slide animation handed to
 * InterstitialCloseAnimationListener or at once, in which case the controller is told through
 * onInterstitialClosed. Static access methods let helper classes reach private fields and methods.
 */
package com.brabelio.activities.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.inject.Inject;

import unnamed.AdController;
import unnamed.AdEvent;
import unnamed.AppEventBus;
import unnamed.EventBusListener;
import unnamed.AdHost;
import unnamed.AdRequestData;
import unnamed.AdState;
import unnamed.AdUiUpdateRunnable;
import unnamed.BannerAdEventHandler;
import unnamed.InterstitialCloseAnimationListener;
import unnamed.Logger;
import unnamed.ReleaseViewRunnable;

/**
 * Activity that displays banner and interstitial ads
 */
public abstract class NewBaseBrabelioBannerAdActivity extends BaseBrabelioActivity implements AdHost {
	private static final String TAG = "BaseBrabelioBannerAdActivity";
	/**
	 * Delay before ReleaseViewRunnable runs for a view passed to releaseViewTree; 3000 ms is three
	 * seconds.
	 */
	private static final long RELEASE_DELAY_MS = 3000L;

	/**
	 * Public and reassigned: onCreate and hideViewInvisible look it up by id, so it is null when
	 * the searched layout lacks that id.
	 */
	public LinearLayout homeAdContainer = null;
	/**
	 * Looked up in onCreate and again on every onResume; prepareInterstitial uses it without a
	 * null check.
	 */
	public LinearLayout overlayLayout = null;
	private PublisherAdView bannerAdView;
	private PublisherAdView interstitialAdView;
	private LinearLayout interstitialContainer;
	/**
	 * Width and height stay 0 until requestAd has run; closeInterstitial uses them as the slide
	 * distance and animation bounds.
	 */
	private int screenWidth;
	private int screenHeight;
	/**
	 * Set to AD_NEXT_SCREEN when the back key closes an interstitial.
	 */
	private AdState adState = AdState.AD_NONE;
	/**
	 * onCreate calls attach on this right after super.onCreate, so injection must be complete by
	 * then.
	 */
	@Inject private AdController adController;

	/**
	 * Created once per activity; it is registered on the AppEventBus in onResume and removed in
	 * onPause, so ad events reach this activity only while it is resumed.
	 */
	private final EventBusListener<AdEvent> adEventListener = new BannerAdEventHandler(this);

	// Static accessors for the helper classes that work on this activity's private state.
	public static PublisherAdView accessInterstitialAdView(NewBaseBrabelioBannerAdActivity activity) {
		return activity.interstitialAdView;
	}

	public static void accessReleaseViewTree(NewBaseBrabelioBannerAdActivity activity, View view) {
		activity.releaseViewTree(view);
	}

	public static void accessCloseInterstitial(NewBaseBrabelioBannerAdActivity activity, boolean shouldAnimate) {
		activity.closeInterstitial(shouldAnimate);
	}

	public static LinearLayout accessInterstitialContainer(NewBaseBrabelioBannerAdActivity activity) {
		return activity.interstitialContainer;
	}

	public static AdController accessAdController(NewBaseBrabelioBannerAdActivity activity) {
		return activity.adController;
	}

	public static boolean isInterstitialShowing(NewBaseBrabelioBannerAdActivity activity) {
		return activity.isInterstitialShowing();
	}

	public static int accessScreenWidth(NewBaseBrabelioBannerAdActivity activity) {
		return activity.screenWidth;
	}

	public static int accessScreenHeight(NewBaseBrabelioBannerAdActivity activity) {
		return activity.screenHeight;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug("BaseBrabelioBannerAdActivity", "onCreate Instance");

		// The interstitial container may be absent from a subclass layout; closeInterstitial looks
		// it up again when it is null.
		this.interstitialContainer = (LinearLayout) this.findViewById(R.id.ill_ad_container);
		// Both ad views are built in code rather than taken from the layout; onDestroy destroys
		// both.
		this.bannerAdView = new PublisherAdView(this);
		this.interstitialAdView = new PublisherAdView(this);

		this.homeAdContainer = (LinearLayout) this.findViewById(R.id.home_ad_marvel_container);
		this.overlayLayout = (LinearLayout) this.findViewById(R.id.search_click_listener);

		// Called after both views exist, so the AdHost getters return non-null views from here on.
		this.adController.attach(this);
	}

	@Override
	public void onDestroy() {
		if (this.bannerAdView != null) {
			Logger.debug(TAG, "Releasing AdMarvelView");
			this.bannerAdView.destroy();
		}
		if (this.interstitialAdView != null) {
			Logger.debug(TAG, "Releasing AdMarvelView Interstitial");
			this.interstitialAdView.destroy();
		}
		// The ad views are destroyed before the superclass tears the activity down.
		super.onDestroy();
	}

	/**
	 * Requests the banner ad based on the specified
	 * data
	 *
	 * @param adSpace The adSpace to show the banner
	 */
	protected boolean requestAd(String adSpace, AdRequestData adRequestData) {
		// Screen size is refreshed on every request from the default display, in pixels, and kept
		// for the close animation; the return value is the controller's.
		final Display display = this.getWindowManager().getDefaultDisplay();
		this.screenWidth = display.getWidth();
		this.screenHeight = display.getHeight();
		return this.adController.requestAd(adSpace, adRequestData);
	}

	public void displayAd(String adSpace, AdRequestData adRequestData) {
		this.adController.displayAd(adSpace, adRequestData);
	}

	public void hideViewInvisible(View view) {
		// Changes no visibility: it rebinds homeAdContainer to the one under the given view, which
		// is null if absent there, and hands the banner the controller's listener.
		this.homeAdContainer = (LinearLayout) view.findViewById(R.id.home_ad_marvel_container);
		bannerAdView.setAdListener(this.adController.getBannerAdListener());
	}

	private void closeInterstitial(boolean shouldAnimate) {
		Logger.debug(TAG, "handleCloseInterstitialBanner: ActivityKey:" + this.activityIdentifier + " screenid " + this.getCurrentScreenId());

		Logger.debug(TAG, "closing the view from activity: " + ((this.interstitialContainer == null) ? "inter null" : "ok"));

		// The container may have been missing at onCreate, so it is searched for again here.
		if (this.interstitialContainer == null) {
			this.interstitialContainer = (LinearLayout) this.findViewById(R.id.ill_ad_container);
		}

		if (this.interstitialContainer != null && this.interstitialAdView != null) {
			Logger.debug(TAG, "CLose IWidth:" + this.interstitialAdView.getWidth() + " Iheight " + this.interstitialAdView.getHeight() + " ILeft " + this.interstitialAdView.getLeft() + " IRight " + this.interstitialAdView.getRight());

			// A view with zero width or height has not been laid out, so there is nothing to slide
			// and the close happens at once.
			if (this.interstitialAdView.getWidth() == 0  || this.interstitialAdView.getHeight() == 0) {
				shouldAnimate = false;
				Logger.debug(TAG, "turning off animations");
			}

			Logger.debug(TAG, "top:" + this.interstitialAdView.getTop() + "height:" + this.interstitialAdView.getHeight());
			if (shouldAnimate) {
				Logger.debug(TAG, "Animated");

				//NOTE: Animation moves away from the right side of the screen
				final TranslateAnimation slide = new TranslateAnimation(0.0f, this.screenWidth, 0.0f, 0.0f);
				slide.setAnimationListener(new InterstitialCloseAnimationListener(this));
				slide.setDuration(500);

				Logger.debug(TAG, "anim: " + this.screenWidth + " height " + this.screenHeight);
				slide.initialize(this.screenWidth, this.screenHeight, this.screenWidth, this.screenHeight);
				// This branch neither hides the views nor calls onInterstitialClosed itself.
				this.interstitialContainer.startAnimation(slide);
			} else {
				this.interstitialAdView.setVisibility(View.GONE);
				this.interstitialContainer.setVisibility(View.GONE);
				// Immediate close: both views are hidden and the controller is told in the same
				// call.
				this.adController.onInterstitialClosed();
			}
		} else {
			Logger.debug(TAG, "Could not close interstitial, it was null");
			// The controller is told the interstitial closed even when there was no view to close.
			this.adController.onInterstitialClosed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed only when an interstitial is showing; every other key, and back
		// without an interstitial, goes to the superclass.
		boolean handled = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (this.isInterstitialShowing()) {
				this.closeInterstitial(true);
				// Set right after the close starts, before any animation has finished.
				this.adState = AdState.AD_NEXT_SCREEN;
				handled = true;
			}
		}

		if (!handled) {
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	private boolean isInterstitialShowing() {
		// Reports whether an interstitial is on screen: both the overlay and the container must
		// exist and be VISIBLE.
		return overlayLayout != null && overlayLayout.getVisibility() == View.VISIBLE && interstitialContainer != null && interstitialContainer.getVisibility() == View.VISIBLE;
	}

	@Override
	public boolean supportsBanner() {
		return true;
	}

	@Override
	public boolean focusBannerAd() {
		// Returns false only when no banner view exists; focus is merely requested and may not be
		// granted.
		if (bannerAdView != null) {
			bannerAdView.requestFocus();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the id of the current screen.
	 */
	@Override
	public abstract String getScreenId();

	@Override
	public void onStartDfp() {

	}

	@Override
	public void onStopDfp() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with unregister in onPause, so a paused activity gets no ad events.
		AppEventBus.register(AdEvent.class, adEventListener);
		Logger.debug(TAG, "onResume ActivityKey:" + this.activityIdentifier);

		// Looked up again because the content view may have changed since onCreate.
		this.overlayLayout = (LinearLayout) this.findViewById(R.id.search_click_listener);
	}

	@Override
	public void onPause() {
		super.onPause();
		AppEventBus.unregister(AdEvent.class, adEventListener);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		//If this is landscape then if it is an intersitial we need to close it
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			if (this.isInterstitialShowing()) {
				// Closed without animation when the device turns to landscape.
				closeInterstitial(false);
			}
		}
	}

	@Override
	public Activity getAdActivity() {
		return this;
	}

	@Override
	public PublisherAdView getBannerAdView() {
		return bannerAdView;
	}

	@Override
	public PublisherAdView getInterstitialAdView() {
		return interstitialAdView;
	}

	@Override
	public int getScreenOrientation() {
		// Display.getOrientation returns the display rotation constant, not a Configuration
		// orientation value.
		return this.getWindowManager().getDefaultDisplay().getOrientation();
	}

	@Override
	public void prepareInterstitial(AdListener adListener) {
		// Resets the interstitial to hidden and transparent before the new listener is installed.
		this.overlayLayout.setVisibility(View.GONE);
		this.overlayLayout.setBackgroundColor(Color.TRANSPARENT);

		this.interstitialAdView.setVisibility(View.GONE);
		this.interstitialAdView.setBackgroundColor(Color.TRANSPARENT);

		this.interstitialAdView.setAdListener(adListener);

		// The container is fetched fresh and hidden only if the layout has it.
		this.interstitialContainer = (LinearLayout) this.findViewById(R.id.ill_ad_container);
		if (this.interstitialContainer != null) {
			this.interstitialContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void updateAdOnUiThread() {
		// runOnUiThread runs the update at once when already on the UI thread, otherwise posts it
		// there, so callers on any thread can use this.
		this.runOnUiThread(new AdUiUpdateRunnable(this));
	}

	@Override
	public boolean handlesIntent(Intent currentIntent) {
		return this.adController.handlesIntent(currentIntent);
	}

	@Override
	public void launchIntent(Intent intent) {
		startActivity(intent);
	}

	public void applyAdRequest(Movie movie) {
		// Passes the movie to the controller for its later ad requests.
		this.adController.applyMovie(movie);
	}

	@Override
	public Context getAdContext() {
		return this;
	}

	@Override
	public void closeInterstitialIfShowing() {
		// Closes without animation, and only when isInterstitialShowing reports true.
		if(isInterstitialShowing()) {
			closeInterstitial(false);
		}
	}

	private void releaseViewTree(final View view) {
		// The runnable is posted to the view's own handler and runs no sooner than three seconds
		// later.
		view.postDelayed(new ReleaseViewRunnable(this, view), RELEASE_DELAY_MS);
	}
 }
