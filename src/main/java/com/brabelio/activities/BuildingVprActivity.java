package com.brabelio.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import java.util.Calendar;
import java.util.Timer;

import unnamed.BlinkTask;
import unnamed.BlurMode;
import com.brabelio.model.core.Order.ClaimStatus;
import unnamed.ClaimStatusCallback;
import unnamed.CloseClickListener;
import unnamed.ImageLoader;
import unnamed.LoadingAnimation;
import unnamed.LoadingAnimationListener;
import unnamed.OrderLoadCallback;
import unnamed.PrimaryActionClickListener;
import unnamed.ResumeRunnable;
import unnamed.SecondaryActionClickListener;
import unnamed.StatusFadeListener;
import unnamed.ApiUrls;
import unnamed.DeviceUtils;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Performance;
import unnamed.StringUtils;

/**
 * Screen shown while an order is looked up, claimed and prepared before the order view opens. It
 * always ends by finishing, with a result code and the order attached, or by opening the order
 * itself.
 */
public class BuildingVprActivity extends BaseBrabelioActivity {

	private int counter = 0;
	private long startTime;
	private boolean alreadyClaimed = false;
	private boolean animationCancelled = false;
	private boolean blinkPhase = false;
	private boolean dismissed = false;
	private boolean pollingStopped = false;

	private String encryptedTransId;
	private Order order;
	private TextView statusText;
	private View animatedView;
	private View progressView;
	private Timer timer;
	private ObjectAnimator pulseAnimator;
	private LoadingAnimation loadingAnimation;

	/**
	 * Static accessors give the callback, task and listener classes access to private members.
	 * Each setter returns the value it stored.
	 */
	public static Order getOrder(BuildingVprActivity activity) {
		return activity.order;
	}

	public static Order setOrder(BuildingVprActivity activity, Order order) {
		activity.order = order;
		return order;
	}

	public static boolean isAlreadyClaimed(BuildingVprActivity activity) {
		return activity.alreadyClaimed;
	}

	public static boolean setAlreadyClaimed(BuildingVprActivity activity, boolean claimed) {
		activity.alreadyClaimed = claimed;
		return claimed;
	}

	public static boolean isAnimationCancelled(BuildingVprActivity activity) {
		return activity.animationCancelled;
	}

	public static boolean setAnimationCancelled(BuildingVprActivity activity, boolean cancelled) {
		activity.animationCancelled = cancelled;
		return cancelled;
	}

	public static boolean isPollingStopped(BuildingVprActivity activity) {
		return activity.pollingStopped;
	}

	public static boolean setPollingStopped(BuildingVprActivity activity, boolean stopped) {
		activity.pollingStopped = stopped;
		return stopped;
	}

	/** Counts the status timer's ticks; returns the new count. */
	public static int nextTick(BuildingVprActivity activity) {
		return ++activity.counter;
	}

	/** Flips the blink phase; returns the new phase. */
	public static boolean toggleBlinkPhase(BuildingVprActivity activity) {
		activity.blinkPhase = !activity.blinkPhase;
		return activity.blinkPhase;
	}

	public static TextView getStatusText(BuildingVprActivity activity) {
		return activity.statusText;
	}

	public static View getProgressView(BuildingVprActivity activity) {
		return activity.progressView;
	}

	public static void loadOrder(BuildingVprActivity activity) {
		activity.loadOrder();
	}

	public static void claimOrder(BuildingVprActivity activity, boolean isLoadComplete) {
		activity.claimOrder(isLoadComplete);
	}

	public static void finishWithResult(BuildingVprActivity activity, int resultCode) {
		activity.finishWithResult(resultCode);
	}

	public static void finishAndNavigate(BuildingVprActivity activity, boolean animate) {
		activity.finishAndNavigate(animate);
	}

	public static void showRetryOptions(BuildingVprActivity activity) {
		activity.showRetryOptions();
	}

	public static void revealContent(BuildingVprActivity activity) {
		activity.revealContent();
	}

	public static void startStatusTimer(BuildingVprActivity activity) {
		activity.startStatusTimer();
	}

	public static void fadeView(BuildingVprActivity activity, int id, boolean fadeOut, int duration) {
		activity.fadeView(id, fadeOut, duration);
	}

	/**
	 * Reads the order, or the encrypted transaction id used to look it up, from the intent and loads the order.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.older_building_vpr);
		Intent intent = getIntent();
		this.order = (Order) intent.getExtras().get("order");
		this.encryptedTransId = intent.getStringExtra("encryptedTransId");
		// Must run after both extras are read, since it picks its branch from which of the two is
		// present.
		this.loadOrder();
	}

	@Override
	public void onResume() {
		super.onResume();

		statusText = (TextView) this.findViewById(R.id.orderLoadingStatusText);
		animatedView = this.findViewById(R.id.orderLoadingInnerProgress);
		progressView = this.findViewById(R.id.orderLoadingOuterProgress);

		this.findViewById(R.id.orderLoadingScanButton).setOnClickListener(new CloseClickListener(this));

		startPulseAnimation();

		// Posts the next step to the main thread
		Handler mainHandler = new Handler(getMainLooper());
		mainHandler.post(new ResumeRunnable(this));
		
		counter = 0;
		startStatusTimer();
	}

	@Override
	public void onDestroy() {
		stopStatusTimer();
		super.onDestroy();
	}

	/**
	 * Finishes with a result code that depends on whether an order is loaded
	 */
	@Override
	public void onBackPressed() {
		// Both paths return the current order in the result intent. 7738 is used only when an
		// order is loaded, otherwise 6737.
		this.finishWithResult(order != null ? 7738 : 6737);
	}

	/**
	 * Ensures details of the selected order are available locally.
	 */
	private void loadOrder() {
		// A lookup is requested only when no order came with the intent and a non-empty encrypted
		// id did. Its result arrives later through OrderLoadCallback.
		if (order == null && !StringUtils.isEmpty(encryptedTransId)) {

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);

			int dpiX = (int) dm.xdpi;
			int dpiY = (int) dm.ydpi;
			int deviceVersion = ApiUrls.getClientVersion();
			String deviceModel = Build.MODEL;

			String deviceId = DeviceUtils.getDeviceId(super.accountManager);

			requestFactory
				.createLookupRequest(encryptedTransId, dpiX, dpiY, deviceVersion, deviceModel, deviceId)
				.enqueue(new OrderLoadCallback(this));

		} else if (order != null) {

			if (order.isVprReady()) {
				// This does not return, so a complete order still falls through to the status-code
				// check below after navigation has started.
				finishAndNavigate(true);
			}

			// Only an order with an empty status code goes on to claiming; any other status code
			// finishes with result 7363.
			if (StringUtils.isEmpty(order.getReferenceId())) {
				claimOrder(true);
				checkPendingRedirect(); // Preloads the poster image
			} else {
				this.finishWithResult(7363);
			}

		} else {
			// Neither an order nor an encrypted id was given, so there is nothing to load.
			this.finishWithResult(6737);
		}
	}

	/**
	 * Marks the order as claimed, or asks the server to claim it when it is still unclaimed.
	 * 
	 * @param isLoadComplete selects which device id is sent with the claim request
	 */
	private void claimOrder(final boolean isLoadComplete) {
		// The complete check comes first, so a redeemed order counts as claimed whatever its claim
		// status is.
		if (order.isVprReady()) {
			// Already redeemed
			alreadyClaimed = true;

		} else if (order.getClaimStatus() == ClaimStatus.SameDeviceClaimed) {
			// The order is already claimed by this device, no request needed
			alreadyClaimed = true;

		} else if (order.getClaimStatus() == ClaimStatus.DifferentDeviceClaimed) {
			// The order is already claimed by a different device
			this.finishWithResult(6877);

		} else {
			// The order is unclaimed, request the claim
			final String deviceId = isLoadComplete ? DeviceUtils.getDeviceId(super.accountManager) :
				StringUtils.getFallbackId(this);
			// Sent only for an unclaimed order; the callback receives the same flag so it can tell
			// which id was used.
			requestFactory.createClaimCheckRequest(order.getTransactionId(),
				deviceId).enqueue(new ClaimStatusCallback(this, isLoadComplete));
		}
	}

	/**
	 * Starts preloading the poster when it is not cached yet
	 */
	private void checkPendingRedirect() {
		if (!order.isVprReady()) {
			Performance showtime = order.getShowtime();
			if (showtime != null && showtime.getMovie().getPoster() != null) {
				if (!ImageLoader.isCached(this, showtime.getMovie().getPoster().getImageUrl())) {
					// Marks the start of the preload; it is set only when the poster is not cached
					// yet.
					startTime = Calendar.getInstance().getTimeInMillis();
					ImageLoader.preload(this, showtime.getMovie().getPoster());
				}
			}
		}
	}

	/**
	 * Fades targeted {@link View} from its current state to the specified state
	 *
	 * @param id The id of the {@link View} to fade
	 * @param fadeOut The state to fade the image to
	 * @param duration How long to fade the image
	 */
	private void fadeView(final int id, final boolean fadeOut, final int duration) {
		this.fadeView(id, fadeOut, duration, null);
	}

	/**
	 * Fades targeted {@link View} from its current state to the specified state
	 *
	 * @param id The id of the {@link View} to fade
	 * @param fadeOut The state to fade the image to
	 * @param duration How long to fade the image
	 * @param listener The listener to apply to the animation
	 */
	private void fadeView(final int id, final boolean fadeOut, final int duration, final Animator.AnimatorListener listener) {
		View view = this.findViewById(id);
		view.setVisibility(View.VISIBLE);

		// fadeOut true animates alpha from 0 to 1, so despite its name it fades the view in. The
		// view is made visible first so the animation can be seen.
		float targetAlpha = !fadeOut ? 0.0f : 1.0f;
		float originAlpha = fadeOut ? 0.0f : 1.0f;
		ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", originAlpha, targetAlpha);
		if (listener != null) {
			anim.addListener(listener);
		}
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setDuration(duration).start();
	}

	/**
	 * Stops the status timer before finishing so no further ticks run against a closing activity.
	 */
	private void finishWithResult(final int resultCode) {
		this.stopStatusTimer();
		Intent launchIntent = this.getIntent();
		launchIntent.putExtra("order", order);
		this.setResult(resultCode, launchIntent);
		this.finish();
	}

	private void finishAndNavigate(final boolean animate) {
		navigator.openOrder(this, order);
		if (animate) {
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}

		this.finish();
	}

	private void startPulseAnimation() {
		pulseAnimator = ObjectAnimator.ofFloat(statusText, "alpha", 1.0f, 0.25f);
		pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
		// Loops forever in reverse between full and quarter alpha until end() is called.
		pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		pulseAnimator.setDuration(1000).start();
	}

	/**
	 * Stops the loading state and shows the rescan and close buttons
	 */
	private void showRetryOptions() {
		// Stop the status timer
		this.stopStatusTimer();

		View rescanButton = findViewById(R.id.orderLoadingRescanButton),
			closeButton = findViewById(R.id.orderLoadingCloseButton);

		// end() jumps the pulse to its end value; statusText is set back to full alpha just below.
		pulseAnimator.end();

		// Ensure view for rescanning is shown
		rescanButton.setVisibility(View.VISIBLE);
		this.fadeView(R.id.orderLoadingRescanButton, true, 1000);

		// Status message and close button depend on whether an order is loaded
		if (order != null) {
			// The status message depends on whether an order is loaded, and only then is the close
			// button shown.
			this.fadeOutStatus(R.string.older_vpr_ticket_not_ready);

			// Ensure the close view is also shown
			closeButton.setVisibility(View.VISIBLE);
			this.fadeView(R.id.orderLoadingCloseButton, true, 1000);

		} else {
			this.fadeOutStatus(R.string.older_vpr_order_not_found);
		}

		statusText.setAlpha(1);

		rescanButton.setOnClickListener(new PrimaryActionClickListener(this));
		closeButton.setOnClickListener(new SecondaryActionClickListener(this));
	}

	/**
	 * Preps view state for executing the transition flow
	 */
	private void revealContent() {
		this.showBlurredPoster();
		this.stopStatusTimer();
		// Uses the measured width of the outer progress view, so it must run after layout, or the
		// width is 0.
		startLoadingAnimation(1000, progressView.getMeasuredWidth(), new LoadingAnimationListener(this));
	}

	private void startStatusTimer() {
		// Reuses a live timer, so every call adds another 500 ms task to it. stopStatusTimer()
		// drops all of them.
		if (timer == null) {
			timer = new Timer();
		}
		blinkPhase = false;
		pollingStopped = false;
		statusText.setText(getString(R.string.older_vpr_building_status));

		// Ticks every 500 ms
		timer.scheduleAtFixedRate(new BlinkTask(this), 0, 500);
	}

	/**
	 * Begins the loading animation, cancelling one that is still running.
	 */
	private void startLoadingAnimation(final int duration, final int maxUnitSize, final Animation.AnimationListener listener) {
		// The flag is set before cancel(), so the listener can tell a cancelled run from a
		// finished one.
		if (loadingAnimation != null && loadingAnimation.hasStarted()) {
			animationCancelled = true;
			loadingAnimation.cancel();
		}
		loadingAnimation = new LoadingAnimation(animatedView, maxUnitSize);
		loadingAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		loadingAnimation.setDuration(duration);
		if (listener != null) {
			loadingAnimation.setAnimationListener(listener);
		}
		animatedView.startAnimation(loadingAnimation);
	}

	/**
	 * Fades in a blurred background image
	 */
	private void showBlurredPoster() {
		if (order != null && order.getShowtime() != null && order.getShowtime().getMovie().getPoster() != null) {
			// Load and set the blurred image
			ImageView blurredImage = (ImageView) this.findViewById(R.id.orderLoadingPoster);
			String posterUrl = order.getShowtime().getMovie().getPoster().getImageUrl();
			int posterHash = 0;
			// The cache key is the poster url plus the hash. For example "p.jpg" with hash 0 gives
			// "p.jpg-0".
			Bitmap bitmap = ImageLoader.blur(ImageLoader.loadBitmap(this, "", String.format("%s-%d", posterUrl, posterHash)),
				BlurMode.DIMBLUR);

			blurredImage.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
			blurredImage.setVisibility(View.VISIBLE);
			this.fadeView(R.id.orderLoadingPoster, true, 500);
		}
	}

	private void stopStatusTimer() {
		if (timer != null) {
			timer.cancel();
			// Cancels and then nulls the timer, because a cancelled Timer cannot schedule again
			// and startStatusTimer() must create a fresh one.
			timer.purge();
			timer = null;
		}
	}

	/**
	 * Fades out the status text; the listener receives the message id
	 */
	private void fadeOutStatus(final int msg) {
		fadeView(R.id.orderLoadingStatusText, false, 500, new StatusFadeListener(this, msg));
	}

	@Override
	public String getLayoutName() {
		return "BuildingVprActivity";
	}

}
