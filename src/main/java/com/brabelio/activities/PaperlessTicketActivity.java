/*
 * Shows a ticket image that starts hidden and appears when the user shakes the device, over a
 * blurred copy of a bundled drawable. onCreate finds the views, blurs the background through
 * RenderScript and loads animations whose listeners chain them into sequences. onResume and
 * onPause pair the accelerometer registration with a ten-second auto-hide post, so neither
 * outlives the visible activity. Each accelerometer reading goes through onSensorChanged, which
 * compares it with the previous one and calls showTicket when a large change follows a quiet gap.
 * Vertical flings, routed from onTouchEvent through the gesture detector, slide the detail panel
 * in or out.
 */
package com.brabelio.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.brabelio.R;

import unnamed.AutoHideRunnable;
import unnamed.BottomBarAnimationListener;
import unnamed.IntroAnimationListener;
import unnamed.ResetAnimationListener;
import unnamed.ReturnRunnable;
import unnamed.DetailsHideListener;
import unnamed.DetailsShowListener;
import unnamed.DetailsShowEndListener;
import unnamed.DetailsHideEndListener;
import unnamed.ResetChainListener;
import unnamed.IntroChainListener;
import unnamed.ReturnAnimationListener;
import unnamed.BottomBarChainListener;
import unnamed.Logger;

/**
 * The Class PaperlessTicketActivity.
 */
@SuppressLint("NewApi")
public class PaperlessTicketActivity extends Activity implements
		SensorEventListener, GestureDetector.OnGestureListener, View.OnClickListener {
	/** The accelerometer. */
	private Sensor accelerometer;
	/** The sensor manager. */
	private SensorManager sensorManager;
	/** The ticket image and the blurred background. */
	private ImageView ticketImage, blurredBackground;
	/** The main content. */
	private View mainContent;
	/** The timestamp. */
	private long timestamp = 0;

	/** The last update. */
	private long lastUpdate = 0;

	/** The last movement. */
	private long lastMovement = 0;

	/** The last accelerometer values. */
	private float last_x = 0, last_y = 0, last_z = 0;
	/** The current accelerometer values. */
	private float x = 0, y = 0, z = 0;

	/** The speed. */
	private float speed = 0;
	/** The shake threshold. */
	private static final float SHAKE_THRESHOLD = 15;
	/** The min shake interval. */
	private static final int MIN_SHAKE_INTERVAL_MS = 200;
	/** The shake hint. */
	private View shakeHint;
	/** The bottom bar. */
	private View bottomBar;
	/** The is shake in progress. */
	private boolean shakeInProgress;
	/** The detail panel. */
	private View detailPanel;
	/** The intro, reset and bottom bar animations. */
	private Animation introAnimation, resetAnimation, bottomBarAnimation;
	/** The return animation. */
	private Animation returnAnimation;
	/** The details hide animation. */
	private Animation detailsHideAnimation;
	/** The details show animation. */
	private Animation detailsShowAnimation;
	/** The details hide start animation. */
	private Animation detailsHideStartAnimation;
	/**
	 * Played on the detail panel when an upward fling reveals it; its listener is
	 * DetailsShowEndListener.
	 */
	private Animation detailsHideEndAnimation;

	/** The handler. */
	private Handler handler;

	/** The auto hide runnable. */
	private Runnable autoHideRunnable;
	/** The gesture detector. */
	private GestureDetector lDetector;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call below, or every lookup returns null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fnd_activity_ticket);
		mainContent = findViewById(R.id.rl_main_content);
		shakeHint = findViewById(R.id.tv_shake_hint);
		bottomBar = findViewById(R.id.ll_bottom_bar);
		ticketImage = (ImageView) findViewById(R.id.iv_main_ticket);
		blurredBackground = (ImageView) findViewById(R.id.iv_blurred);
		detailPanel = findViewById(R.id.rl_details_panel);
		// The ticket image starts hidden, and showTicket makes it visible.
		ticketImage.setVisibility(View.GONE);
		// The activity is its own gesture listener, so fling callbacks land in onFling below.
		lDetector = new GestureDetector(this, this);
		shakeHint.setOnClickListener(this);
		Bitmap bm = BitmapFactory.decodeResource(getResources(),
				R.drawable.af_001);
		// Only the blurred copy is shown; the decoded original is kept only for the blur call.
		blurredBackground.setImageBitmap(blurBitmap(bm));
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		accelerometer = sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		loadAnimations();
		// Created in onCreate on the main thread, so the auto-hide runnable later runs on the UI
		// thread.
		handler = new Handler();
		autoHideRunnable = new AutoHideRunnable(this);
	}

	/**
	 * Starts the auto-hide timer.
	 */
	private void scheduleAutoHide() {
		// Posts the runnable once, ten seconds (10000 ms) after resuming; onPause removes it so it
		// cannot fire while paused.
		handler.postDelayed(autoHideRunnable, 10000L);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity.onTouchEvent only receives touches that no child view consumed, so flings over
		// such views never reach the detector.
		return lDetector.onTouchEvent(event);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The timer restarts on every resume, so each return to the screen gets a full ten
		// seconds.
		scheduleAutoHide();
		/* register this class as a listener for the accelerometer */
		sensorManager.registerListener(this, accelerometer,
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(autoHideRunnable);
		// Unregistering here matches the registration in onResume, so no readings arrive while the
		// activity is not in front.
		sensorManager.unregisterListener(this);
	}

	/**
	 * Blur bitmap.
	 * 
	 * @param bmp
	 *            the bmp
	 * @return the bitmap
	 */
	private Bitmap blurBitmap(Bitmap bmp) {
		Bitmap blurredBitmap;
		// The RenderScript context is destroyed at the end of this method, so each call builds and
		// frees its own.
		RenderScript rs = RenderScript.create(this);
		Allocation input = Allocation.createFromBitmap(rs, bmp,
				Allocation.MipmapControl.MIPMAP_NONE,
				Allocation.USAGE_SCRIPT);
		// The output allocation takes the input's type, so it has the same size and pixel layout
		// as the source bitmap.
		Allocation output = Allocation.createTyped(rs, input.getType());

		ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs,
				Element.U8_4(rs));
		// 25 is the largest radius ScriptIntrinsicBlur accepts, giving the strongest blur one pass
		// can produce.
		script.setRadius(25f);
		script.setInput(input);
		script.forEach(output);

		// A fresh bitmap of the same width, height and config receives the result, so the decoded
		// source is left unchanged.
		blurredBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
				bmp.getConfig());
		output.copyTo(blurredBitmap);
		rs.destroy();

		return blurredBitmap;
	}

	/* (non-Javadoc)
	 * @see android.hardware.SensorEventListener#onAccuracyChanged(android.hardware.Sensor, int)
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// can be safely ignored

	}

	/* (non-Javadoc)
	 * @see android.hardware.SensorEventListener#onSensorChanged(android.hardware.SensorEvent)
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {

		this.timestamp = event.timestamp;
		x = event.values[0];
		y = event.values[1];
		z = event.values[2];

		// The first reading only seeds the baseline values and times, since there is nothing yet
		// to compare it with.
		if (lastUpdate == 0) {
			lastUpdate = timestamp;
			lastMovement = timestamp;
			last_x = x;
			last_y = y;
			last_z = z;
			Logger.debug("No Motion detected");
		} else {
			long timeDifference = timestamp - lastUpdate;
			// Readings whose timestamp does not move forward are skipped and leave the baseline
			// untouched.
			if (timeDifference > 0) {
				// Summing the axes means opposite changes cancel: last (0, 9.8, 0) to now (12,
				// 9.8, 5) gives 17, which is above 15, but x rising by 10 while y falls by 10
				// gives 0.
				speed = Math.abs(x + y + z - last_x - last_y - last_z);
				if (Float.compare(speed, SHAKE_THRESHOLD) > 0) {
					long shakeDuration = timestamp - lastMovement;
					// The gap is measured in event timestamp units from the previous strong
					// reading, or from the baseline if none has occurred yet.
					if (shakeDuration >= MIN_SHAKE_INTERVAL_MS) {
						if (!shakeInProgress) {
							shakeInProgress = true;
							showTicket();
						}
						Logger.debug("shake detected");
					} else {
						Logger.debug("No Motion detected");
					}
					// Updated for every strong reading, even one that came too soon, so a
					// continuous burst has to pause before it can trigger again.
					lastMovement = timestamp;
				}

				// The baseline advances on every forward-moving reading, so each comparison is
				// against the immediately preceding reading.
				last_x = x;
				last_y = y;
				last_z = z;
				lastUpdate = timestamp;
			} else {
				Logger.debug("No Motion detected");
			}
		}
	}

	/**
	 * Show ticket.
	 */
	private void showTicket() {
		// Reveals the ticket screen and hides the hint and detail panel, so every shake returns to
		// the same starting layout.
		ticketImage.setVisibility(View.VISIBLE);
		mainContent.setVisibility(View.VISIBLE);
		shakeHint.setVisibility(View.GONE);
		bottomBar.setVisibility(View.VISIBLE);
		blurredBackground.setVisibility(View.VISIBLE);
		detailPanel.setVisibility(View.GONE);
		// The flag is cleared before returning, so the guard in onSensorChanged lets the next
		// qualifying shake call this method again.
		shakeInProgress = false;
	}

	/**
	 * Load animations.
	 */
	private void loadAnimations() {
		introAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_from_left);
		resetAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slide_out_to_right);
		bottomBarAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slide_out_to_bottom);
		// Each loadAnimation call builds its own Animation, and an Animation holds one listener,
		// so a second copy of the same resource is needed to attach another listener.
		Animation bottomBarAnimationListener = AnimationUtils.loadAnimation(
				this, R.anim.slide_out_to_bottom);
		returnAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_from_right);
		// For Details
		Animation showAnimationOutListener = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_from_left);
		Animation hideAnimationInListener = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_from_right);
		detailsHideEndAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_from_left);
		detailsShowAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slide_out_to_left);
		detailsHideStartAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_from_top);
		detailsHideStartAnimation.setAnimationListener(new DetailsHideListener(this));
		detailsShowAnimation.setAnimationListener(new DetailsShowListener(this));
		detailsHideEndAnimation.setAnimationListener(new DetailsShowEndListener(this));
		detailsHideAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slide_out_to_top);
		detailsHideAnimation.setAnimationListener(new DetailsHideEndListener(this));
		// The local animations are referenced only by the listeners they are passed to, which is
		// how they are reached after this method returns.
		hideAnimationInListener
				.setAnimationListener(new ResetChainListener(this, showAnimationOutListener));
		showAnimationOutListener.setAnimationListener(new IntroChainListener(this));
		returnAnimation.setAnimationListener(new ReturnAnimationListener(this));

		bottomBarAnimationListener.setAnimationListener(new BottomBarChainListener(this));
		bottomBarAnimation.setAnimationListener(new BottomBarAnimationListener(this, bottomBarAnimationListener));
		// The intro animation's listener receives the slide-in-from-right animation, whose
		// listener in turn receives the slide-in-from-left one, forming a three-step chain.
		introAnimation.setAnimationListener(new IntroAnimationListener(this, hideAnimationInListener));
		resetAnimation.setAnimationListener(new ResetAnimationListener(this));
	}

	/**
	 * Animate back to ticket.
	 */
	private void animateBackToTicket() {
		mainContent.startAnimation(returnAnimation);
		bottomBar.startAnimation(bottomBarAnimation);
		if (detailPanel.getVisibility() == View.VISIBLE) {
			// The panel is hidden at once rather than animated, so it cannot overlap the returning
			// content.
			detailPanel.setVisibility(View.GONE);
		}
		// A new Handler binds to the calling thread's looper, and ReturnRunnable runs one second
		// later, after the slide animations have had time to play.
		new Handler().postDelayed(new ReturnRunnable(this), 1000);
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onDown(android.view.MotionEvent)
	 */
	@Override
	public boolean onDown(MotionEvent event) {
		return false;
	}

	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onFling(android.view.MotionEvent, android.view.MotionEvent, float, float)
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
		Logger.debug("onGesture, onFling: velocityY:" + vY);
		// Screen y grows downward, so a negative vertical velocity is an upward fling that opens
		// the panel; a velocity of exactly zero does nothing.
		if (vY < 0) {
			if (detailPanel.getVisibility() != View.VISIBLE) {
				mainContent.startAnimation(detailsShowAnimation);
				// The panel is made visible before its animation starts, because a GONE view does
				// not draw its animation.
				detailPanel.setVisibility(View.VISIBLE);
				detailPanel.startAnimation(detailsHideEndAnimation);
			}

		} else if (vY > 0) {
			// Hiding only applies to a visible panel, and the content slides back in from the top
			// while the panel slides out.
			if (detailPanel.getVisibility() == View.VISIBLE) {
				detailPanel.startAnimation(detailsHideAnimation);
				mainContent.startAnimation(detailsHideStartAnimation);
			}
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onLongPress(android.view.MotionEvent)
	 */
	@Override
	public void onLongPress(MotionEvent e) {

	}

	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onScroll(android.view.MotionEvent, android.view.MotionEvent, float, float)
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onShowPress(android.view.MotionEvent)
	 */
	@Override
	public void onShowPress(MotionEvent e) {
	}

	/* (non-Javadoc)
	 * @see android.view.GestureDetector.OnGestureListener#onSingleTapUp(android.view.MotionEvent)
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

}
