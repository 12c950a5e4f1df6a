/*
 * A registration form driven by an injected RegistrationPresenter through the
 * CompleteRegistrationView interface. onCreate reads the "AccountType" extra, adds focus, touch
 * and text listeners to the email and password fields and a submit listener, then attaches and
 * starts the presenter. onResume resumes the presenter and passes the account type again. The
 * presenter reads the form through getEmailInput and getPasswordInput, and sends back validity
 * through setEmailValid and showPasswordErrorMessage. Progress and error feedback use the
 * activity's managed dialogs, keyed by PROGRESS_DIALOG and ERROR_DIALOG and built in
 * onCreateDialog.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import unnamed.EmailFocusListener;
import unnamed.EmailTextWatcher;
import unnamed.ErrorDialogListener;
import unnamed.PasswordFocusListener;
import unnamed.PasswordTextWatcher;
import unnamed.PasswordTouchListener;
import unnamed.LegacySession;
import unnamed.RegistrationPresenter;
import unnamed.CompleteRegistrationView;
import unnamed.StringUtils;
import unnamed.SubmitClickListener;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

public class CompleteRegistrationActivity extends BaseBrabelioActivity implements CompleteRegistrationView {

	/**
	 * These ids are passed to showDialog and removeDialog. onCreateDialog builds the dialog that
	 * matches each one.
	 */
	private static final int PROGRESS_DIALOG = 0;
	private static final int ERROR_DIALOG = 1;

	private static final String TAG = CompleteRegistrationActivity.class.getSimpleName();
	private static final String CLASS_NAME = CompleteRegistrationActivity.class.getName();

	@Inject
	private RegistrationPresenter presenter;

	private EditText emailField;
	private TextView emailHelperText;
	private EditText passwordField;
	private TextView passwordErrorText;
	private Button submitButton;
	private TextView footerLabel;

	private String accountType;
	private String dialogMessage = "";

	private boolean dialogShowing = false;
	private boolean passwordErrorShown = false;
	private boolean emailErrorShown = false;

	private TextWatcher emailWatcher = null;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complete_registration);

		setNavigationState(TransitionDirection.Up, TransitionType.NONE);

		// Get the AccountType for Registration
		accountType = getIntent().getStringExtra("AccountType");

		// Find views
		emailField = (EditText) findViewById(R.id.editTextEmail);
		emailHelperText = (TextView) findViewById(R.id.txtEmailAddressHelper);
		passwordField = (EditText) findViewById(R.id.editTextPass);
		passwordErrorText = (TextView) findViewById(R.id.txtPass);
		footerLabel = (TextView) findViewById(R.id.txtLicensing);

		// Initialize those views
		passwordField.setOnTouchListener(new PasswordTouchListener(this));
		passwordField.setOnFocusChangeListener(new PasswordFocusListener(this));
		passwordField.addTextChangedListener(new PasswordTextWatcher(this));

		emailField.setOnFocusChangeListener(new EmailFocusListener(this));

		emailWatcher = new EmailTextWatcher(this);
		emailField.addTextChangedListener(emailWatcher);

		submitButton = (Button) findViewByIdTyped(R.id.registerSubmitButton);
		submitButton.setOnClickListener(new SubmitClickListener(this));

		presenter.attach(this, this.getIntent());
		presenter.start();
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.resume();
		presenter.setAccountType(accountType);
	}

	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog;

		switch (id) {
		case PROGRESS_DIALOG:
			ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.complete_registration_progress));
			progressDialog.setIndeterminate(true);
			// The progress dialog can't be dismissed by the user, so it stays until
			// hideProgressDialog removes it.
			progressDialog.setCancelable(false);
			dialog = progressDialog;
			break;
		case ERROR_DIALOG:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// The message is read only when the dialog is first created. showErrorDialog sets it
			// before showDialog, and hideErrorDialog removes the dialog so the next message builds
			// a new one.
			builder.setMessage(dialogMessage);
			builder.setNeutralButton("OK", new ErrorDialogListener(this));
			dialog = builder.create();
			break;
		default:
			// Any other id goes to the base Activity implementation.
			dialog = super.onCreateDialog(id);
			break;
		}

		return dialog;
	}

	@Override
	public void setEmailValid(boolean isEnabled) {
		updateEmailIndicator(isEnabled, false);
	}

	/**
	 * Picks one of three states. Valid shows the valid icon, hides the helper text and sets
	 * emailErrorShown. Invalid shows the invalid icon and helper text only once emailErrorShown is
	 * set or the field is focused. Otherwise the icon is cleared. For example, invalid text before
	 * any valid input, with isFocused false, shows no icon at all; invalid text after one valid
	 * entry shows the error.
	 */
	private void updateEmailIndicator(final boolean isValid, final boolean isFocused) {
		if (isValid) {
			emailErrorShown = true;
			emailField.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.registration_field_valid), null);
			emailHelperText.setVisibility(View.GONE);
		} else if (emailErrorShown || isFocused) {
			emailField.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.registration_field_invalid), null);
			emailHelperText.setVisibility(View.VISIBLE);
		} else {
			emailField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			emailHelperText.setVisibility(View.GONE);
		}
	}

	@Override
	public void showPasswordErrorMessage(final String message) {
		showPasswordError(message, false);
	}

	/**
	 * An empty message means the password is acceptable: it sets the OK colour and the valid icon
	 * and marks passwordErrorShown. A non-empty message is shown as an error only after that flag
	 * is set or while the field is focused. Otherwise it just clears the icon.
	 */
	private void showPasswordError(final String message, final boolean isFocused) {
		if (StringUtils.isEmpty(message)) {
			passwordErrorShown = true;
			passwordErrorText.setTextColor(getResources().getColor(R.color.registration_hint_ok));
			passwordField.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.registration_field_valid), null);
			if (passwordErrorText != null) {
				passwordErrorText.setText(message);
			}
		} else if (passwordErrorShown || isFocused) {
			passwordErrorText.setVisibility(View.VISIBLE);
			passwordErrorText.setTextColor(getResources().getColor(R.color.registration_error));
			if (passwordErrorText != null) {
				passwordErrorText.setText(message);
			}
			passwordField.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.registration_field_invalid), null);
		} else {
			passwordField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
	}

	@Override
	public void hideErrorDialog() {
		dialogShowing = false;
		removeDialog(ERROR_DIALOG);
	}

	@Override
	public void showLoadingDialog() {
		showProgressDialog(getString(R.string.complete_registration_loading));
	}

	private void showProgressDialog(final String message) {
		dialogShowing = true;
		// Nothing is shown while the activity is finishing, but dialogShowing is still set to
		// true.
		if (!isFinishing()) {
			showDialog(PROGRESS_DIALOG);
		}
	}

	@Override
	public void showErrorDialog(String message) {
		dialogShowing = true;
		dialogMessage = message;
		if (!isFinishing()) {
			showDialog(ERROR_DIALOG);
		}
	}

	@Override
	public void hideProgressDialog() {
		dialogShowing = false;
		removeDialog(PROGRESS_DIALOG);
	}

	@Override
	public void navigateBack() {
		// This only records a user interaction in the base class. It does not finish the activity
		// or navigate.
		super.recordUserInteraction();
	}

	@Override
	public void onRegistrationResult(LegacySession refundParams, boolean updateCreditCard) {
		// The session is first loaded with the credit-card flag, then its settings are applied, in
		// that order.
		loadSessionData(refundParams, updateCreditCard);
		applySessionSettings(refundParams);
	}

	@Override
	public String getTitleText() {
		return getString(R.string.complete_registration_title);
	}

	@Override
	public boolean isHeaderEnabled() {
		return true;
	}

	@Override
	public boolean isFooterEnabled() {
		return true;
	}

	@Override
	public TextView getFooterLabel() {
		return footerLabel;
	}

	@Override
	public boolean isFormShowing() {
		// The form counts as showing for as long as the activity is not finishing.
		return !isFinishing();
	}

	@Override
	public String getEmailInput() {
		// Returns the typed email. The presenter reads the form through these getters.
		return emailField.getText().toString();
	}

	@Override
	public String getAccountType() {
		return accountType;
	}

	@Override
	public String getPasswordInput() {
		// Returns the current password text.
		return passwordField.getText().toString();
	}

	@Override
	public Activity getHostActivity() {
		return this;
	}

	@Override
	public String getLayoutName() {
		return TAG;
	}

	@Override
	public void setPasswordErrorText(final String errorMessage) {
		if (passwordErrorText != null) {
			passwordErrorText.setText(errorMessage);
		}
	}

	@Override
	public void setEmailInput(final String email) {
		emailField.setText(email);
	}
}
