/*
 * Runs the sign-in screen, where email and password, Facebook, Google, registration and
 * create-account controls feed an injected SignInPresenter. The presenter calls back through the
 * SignInView methods to fill the form, show dialogs, toggle the status view and complete sign-in.
 * It is attached with the launching intent before any views are looked up and told onCreated once
 * the buttons are wired. It also receives onResume and every activity result. Two managed dialogs,
 * a non-cancelable progress dialog and an OK alert, each start a RetryCountDownTimer held in one
 * shared field, and isMessageShowing records whether either has been requested.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseLoginActivity;
import com.google.inject.Inject;

import unnamed.Logger;
import unnamed.LegacySession;
import unnamed.RetryCountDownTimer;
import unnamed.SignInAlertOkListener;
import unnamed.SignInPresenter;
import unnamed.SignInPresenter.SignInView;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

public class SignInActivity extends BaseLoginActivity
		implements View.OnClickListener,
		           SignInView {
	public static final String HEADER_EXTRA = "HEADER";
	public static final String TOAST_EXTRA = "TOAST";
	public static final String SOURCE_ID_EXTRA = "SOURCEID";
	public static final int STATUS_SUCCESS = 0;
	public static final int STATUS_FAILURE = 1;
	public static final int STATUS_CANCELLED = 3;
	public static final int STATUS_TIMEOUT = 4;
	public static final int STATUS_NETWORK_ERROR = 5;
	public static final int STATUS_INVALID = 6;
	public static final int STATUS_LOCKED = 7;
	public static final int STATUS_PENDING = 8;
	public static final int STATUS_RETRY = 9;
	public static final int STATUS_EXPIRED = 10;
	public static final int STATUS_UNVERIFIED = 11;
	public static final int STATUS_OTHER = 12;
	/**
	 * Managed dialog ids. removeDialog with the same ids discards the built dialog, so the next
	 * showDialog calls onCreateDialog again.
	 */
	private static final int PROGRESS_DIALOG = 0;
	private static final int ALERT_DIALOG = 1;
	private static final String TAG = "SignInActivity";
	private static final String SIGNING_IN_MESSAGE = "Signing In...";
	@Inject
	private SignInPresenter presenter;
	private EditText passwordField;
	/**
	 * Set by showProgress and showMessageDialog, even when the activity is finishing and no dialog
	 * appears; cleared by hideProgress and resetAlert.
	 */
	private boolean isMessageShowing = false;
	/**
	 * Read only when the alert is built. showDialog reuses an existing managed dialog, so a new
	 * message appears only after resetAlert has removed the previous one.
	 */
	private String dialogMessage = "";
	/**
	 * The most recent timer started by startRetryTimer; hideProgress and resetAlert cancel it.
	 */
	private CountDownTimer retryTimer;
	private TextView statusView;

	/**
	 * Static access to private state and behavior for code that holds this activity.
	 */
	public static boolean isMessageShowingOf(SignInActivity activity) {
		return activity.isMessageShowing;
	}

	public static void resetAlertFor(SignInActivity activity) {
		activity.resetAlert();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Intent intent = getIntent();

		setContentView(R.layout.sign_in);

		// Attached first, so the presenter calls later in this method find their view and the
		// launching intent.
		presenter.attach(this,
		                 this,
		                 intent);

		setNavigationState(TransitionDirection.Up,
		                   TransitionType.NONE);

		Logger.info(TAG,
		            "prev screenId: " + getNavigator().getPreviousScreenId());
		Logger.info(TAG,
		            "prev selectionSection: " + getNavigator().getPreviousSelectionSection());

		passwordField = (EditText) findViewById(R.id.password);
		statusView = (TextView) findViewById(R.id.create_account_dt);
		findViewById(R.id.login_button).setOnClickListener(this);
		findViewById(R.id.facebook_button).setOnClickListener(this);
		findViewByIdTyped(R.id.google_button).setOnClickListener(this);
		findViewById(R.id.forgot_password_btn).setOnClickListener(this);
		findViewByIdTyped(R.id.create_account_msg).setOnClickListener(this);

		((TextView) findViewByIdTyped(R.id.forgot_password_btn)).setText(Html.fromHtml(getResources().getString(R.string
				                                                                                                  .create_an_account_btn)));

		// Called last, after every click listener is set.
		presenter.onCreated();
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.info(getLayoutName(),
		            "OnResume");
		// Forwarded after the base class has resumed.
		presenter.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// A paused screen drops any progress dialog and cancels the timer, but leaves an alert
		// dialog in place.
		hideProgress();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		final Dialog dialog;

		switch (id) {
			// Indeterminate and not cancelable, so it stays until hideProgress removes it.
			case PROGRESS_DIALOG:
				final ProgressDialog progressDialog = new ProgressDialog(this);
				dialog = progressDialog;
				progressDialog.setMessage(SIGNING_IN_MESSAGE);
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(false);
				break;
			// The OK button goes to a SignInAlertOkListener built on this activity.
			case ALERT_DIALOG:
				final AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(dialogMessage);
				builder.setNeutralButton("OK",
				                         new SignInAlertOkListener(this));
				dialog = builder.create();
				break;
			default:
				// Other ids go to the base class.
				dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onClick(View view) {
		String username = null;
		// Hide the keyboard
		final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(),
		                            0);

		switch (view.getId()) {
			case R.id.create_account_msg:
				presenter.onCreateAccountMessageClicked();
				break;
			case R.id.facebook_button:
				Logger.info(getLayoutName(),
				            "Begin Facebook Login");
				presenter.signInWithFacebook();
				break;
			case R.id.forgot_password_btn:
				Logger.info(getLayoutName(),
				            "Go to register/join activity");
				presenter.openRegistration();
				break;
			case R.id.login_button:
				// A missing field gives a null credential rather than an empty string, and the
				// presenter receives both values as they are.
				final String password = passwordField != null ? passwordField.getText().toString() : null;

				if (emailField != null) {
					username = emailField.getText().toString();
				}
				presenter.signIn(username,
				                 password);
				break;
			case R.id.google_button:
				Logger.info(getLayoutName(),
				            "Begin Google Login");
				presenter.signInWithGoogle();
				break;
			default:
				super.onClick(view);
		}
	}

	/**
	 * Removing the alert rather than dismissing it makes the next showMessageDialog rebuild it
	 * with the current dialogMessage.
	 */
	private void resetAlert() {
		isMessageShowing = false;

		if (retryTimer != null) {
			retryTimer.cancel();
		}

		removeDialog(ALERT_DIALOG);
	}

	/**
	 * The dialog itself shows SIGNING_IN_MESSAGE; this text goes only to the retry timer, along
	 * with 60000 ms.
	 */
	@Override
	public void showConnectionError() {
		showProgress("Oops, It appears we have encountered a communication error. Please make sure you have an" +
				             " active internet connection.",
		             60000);
	}

	/**
	 * Shows the dialog and starts the timer only while the activity is not finishing.
	 */
	private void showProgress(String toast,
	                          int durationMillis) {
		if (!isFinishing()) {
			showDialog(PROGRESS_DIALOG);
			startRetryTimer(PROGRESS_DIALOG,
			                toast,
			                durationMillis);
		}

		isMessageShowing = true;
	}

	/**
	 * Stored before showDialog so a newly built alert reads it; the alert's timer gets an empty
	 * text and 60000 ms.
	 */
	@Override
	public void showMessageDialog(String s) {
		dialogMessage = s;

		if (!isFinishing()) {
			showDialog(ALERT_DIALOG);
			startRetryTimer(ALERT_DIALOG,
			                "",
			                60000);
		}

		isMessageShowing = true;
	}

	@Override
	public void hideProgress() {
		isMessageShowing = false;

		if (retryTimer != null) {
			retryTimer.cancel();
		}

		removeDialog(PROGRESS_DIALOG);
	}

	/**
	 * Replaces retryTimer with a timer built from the dialog id, the text, retryIn ms and 10000
	 * ms, and starts it at once.
	 */
	private void startRetryTimer(final int messageType,
	                             final String alert,
	                             final int retryIn) {
		retryTimer = new RetryCountDownTimer(this,
		                                     retryIn,
		                                     10000L,
		                                     messageType,
		                                     alert);

		retryTimer.start();
	}

	@Override
	public String getLayoutName() {
		return TAG;
	}

	@Override
	protected void onActivityResult(int requestCode,
	                                int resultCode,
	                                Intent data) {
		Logger.info(TAG,
		            "Received " + requestCode);
		presenter.onActivityResult(requestCode,
		                           resultCode,
		                           data);
	}

	/**
	 * The base class handles back first, then the navigator's pending flag is cleared.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		getNavigator().setNavigationPending(false);
	}

	@Override
	public void fillForm(String email,
	                  String password) {
		// Fills neither field unless both exist.
		if (passwordField != null && emailField != null) {
			passwordField.setText(password);
			emailField.setText(email);
		}
	}

	@Override
	public Context getScreenContext() {
		return this;
	}

	@Override
	public void setStatusVisible(boolean visible) {

		if (statusView != null) {
			statusView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}

	}

	@Override
	public Activity getHostActivity() {
		return this;
	}

	@Override
	public void showGoogleLoginFailed() {
		// This check stops dialogMessage and isMessageShowing from changing while the activity
		// finishes, because showMessageDialog would set both even when it skips the dialog.
		if (!isFinishing()) {
			showMessageDialog(getResources().getString(R.string.goodle_login_failed));
		}
	}

	@Override
	public void showGoogleAccountUnreachable() {

		if (!isFinishing()) {
			showMessageDialog(getResources().getString(R.string.gogle_login_failed_sucess));
		}

	}

	/**
	 * Hands completion to the base login flow.
	 */
	@Override
	public void onSignInCompleted() {
		super.completeSignIn();
	}

	@Override
	public String getTitleText() {
		return getString(R.string.sign_in_btn);
	}

	@Override
	public boolean isHeaderEnabled() {
		return true;
	}

	@Override
	public boolean isFooterEnabled() {
		return true;
	}

	/**
	 * Loads the session data first, then updates the user from the same payload.
	 */
	@Override
	public void onUserLoaded(LegacySession payload,
	                         boolean shouldLoadOffline) {
		loadSessionData(payload, shouldLoadOffline);
		updateUser(payload);
	}

	/**
	 * String resource ids for the sign-in screen's messages, one getter for each message.
	 */
	@Override
	public int getDirectJoinMessageId() {
		return R.string.sign_in_direct_join_message;
	}

	@Override
	public int getOptionsMessageId() {
		return R.string.sign_in_options_message;
	}

	@Override
	public int getWelcomeMessageId() {
		return R.string.sign_in_welcome_message;
	}

	@Override
	public int getRetryMessageId() {
		return R.string.sign_in_retry_message;
	}

	@Override
	public int getPromptMessageId() {
		return R.string.sign_in_prompt_message;
	}

	@Override
	public int getFooterMessageId() {
		return R.string.sign_in_footer_message;
	}

	@Override
	public int getTheaterMessageId() {
		return R.string.sign_in_theater_message;
	}

	@Override
	public int getJoinMessageId() {
		return R.string.sign_in_join_message;
	}

	@Override
	public int getDiveInMessageId() {
		return R.string.sign_in_dive_in_message;
	}

	@Override
	public void onLoginRequested() {
	}

	/**
	 * Shows the base class's notice prompt with the settings button label.
	 */
	@Override
	public void hideContent() {
		showNoticePrompt(getResources().getString(R.string.settings_btn));
	}
}
