/*
 * Screen inside SettingsActivity for changing the account password. The user types the current and
 * new password, or fills the current one from stored credentials after a fingerprint match.
 * PasswordPresenter validates the new password as it is typed and drives the save through the
 * PasswordView callbacks, which run ChangePasswordUseCase and switch the save button between idle
 * and saving. The flags fingerprintCancelled and fingerprintSucceeded are shared by the
 * fingerprint callbacks, onResume and the save/restore pair. onCreate must build the presenter and
 * helper, and onCreateView must bind the views, before restoreState or any callback touches them.
 */
package com.brabelio.material.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brabelio.R;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.brabelio.material.activity.SettingsActivity;
import com.brabelio.material.dialog.FingerprintDialog;

import unnamed.BaseFragment;
import unnamed.ChangePasswordUseCase;
import unnamed.FingerprintHelper;
import unnamed.PasswordPresenter;
import unnamed.PasswordView;
import unnamed.StringUtils;

public class ChangePasswordFragment extends BaseFragment implements TextWatcher, FingerprintHelper.Callback, PasswordView, FingerprintDialog.Callback {
    /**
     * Also written into the saved state as the active fragment, and passed to closeFragment once
     * the password is changed.
     */
    public final static String TAG = "ChangePasswordFragment";

    @BindView(R.id.clChangePassword)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Set in onCreate by casting the host activity, so the fragment must be hosted by a
     * SettingsActivity.
     */
    private SettingsActivity settingsActivity;

    @BindView(R.id.et_current_pswd_layout)
    TextInputLayout mTextInputLayoutCurrentPsw;

    @BindView(R.id.editText_current_password)
    EditText mEditTextCurrentPsw;

    @BindView(R.id.hide_current_button)
    TextView mHideCurrentPsw;

    @BindView(R.id.et_password_layout)
    TextInputLayout mTextInputLayoutNewPassword;

    @BindView(R.id.editText_new_password)
    EditText mEditTextNewPassword;

    @BindView(R.id.hide_new_button)
    TextView mHideNewPsw;

    @BindView(R.id.forgot_sign_in_button)
    TextView mForgotPassword;

    @BindView(R.id.progress_inside_button)
    ProgressBar mSaveProgressBar;

    @BindView(R.id.save_button)
    Button mSaveButton;

    @BindView(R.id.check)
    ImageView mCheck;

    @BindView(R.id.warning)
    ImageView mWarning;

    @BindView(R.id.fingerprintLayout)
    RelativeLayout mFingerprintLayout;

    @BindView(R.id.tvFpInstruction)
    TextView mFingerprintInstr;

    private PasswordPresenter passwordPresenter;
    private ChangePasswordUseCase changePasswordUseCase;

    /**
     * Stays null below Android M, which is why the lifecycle and error paths check it before use.
     */
    private FingerprintHelper fingerprintHelper;
    /**
     * Holds the last dialog shown so that dismissFingerprintDialog can close it; null until one is
     * shown.
     */
    private FingerprintDialog fingerprintDialog;

    /**
     * Set the first time the new-password field changes focus and never cleared, so later focus
     * changes on the current field re-run validation on the new password.
     */
    private boolean newPswFocused = false;

    /**
     * fingerprintCancelled stops onResume from prompting again, and fingerprintSucceeded makes
     * onSaveInstanceState store a flag instead of the password text.
     */
    private boolean fingerprintCancelled = false;
    private boolean fingerprintSucceeded = false;

    /**
     * Bundle keys. The boolean keys are only written when true, and Bundle.getBoolean returns
     * false for a missing key, so an absent key means false on restore.
     */
    private static final String CURRENT_PSW_KEY = "ENTRY_CURRENT_PSW";
    private static final String NEW_PSW_KEY = "ENTRY_NEW_PSW";
    private static final String CURRENT_PSW_VISIBLE_KEY = "ENTRY_CURRENT_PSW_VISIBLE";
    private static final String NEW_PSW_VISIBLE_KEY = "ENTRY_NEW_PSW_VISIBLE";
    private static final String CANCEL_FINGERPRINT_DIALOG_KEY = "ENTRY_USER_SELECTED_CANCEL_FINGERPRINT_DIALOG";
    private static final String FINGERPRINT_SUCCESS_KEY = "ENTRY_PASSWORD_FINGERPRINT_SUCCESS";

    public ChangePasswordFragment() {
        fingerprintDialog = null;
    }

    /**
     * The check is an exact equality with the visible variation, which works because the visible
     * type is always set without the text class bits. Any other type, including class plus
     * password, is treated as hidden and switched to visible.
     */
    @OnClick(R.id.hide_current_button)
    public void onHideCurrentPswClicked() {
        if (mEditTextCurrentPsw.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            mEditTextCurrentPsw.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mHideCurrentPsw.setText(getString(R.string.abc_hide));
        } else {
            mEditTextCurrentPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mHideCurrentPsw.setText(getString(R.string.abc_show));
        }
        // Puts the cursor back at the end of the text after the input type change, so further
        // typing appends.
        mEditTextCurrentPsw.setSelection(mEditTextCurrentPsw.getText().length());
    }

    @OnClick(R.id.hide_new_button)
    public void onHideClicked() {
        if (mEditTextNewPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            mEditTextNewPassword.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mHideNewPsw.setText(getString(R.string.abc_hide));
        } else {
            mEditTextNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mHideNewPsw.setText(getString(R.string.abc_show));
        }
        mEditTextNewPassword.setSelection(mEditTextNewPassword.getText().length());
    }

    /**
     * Both fields are checked before returning, so an empty current and an empty new password show
     * both errors together. Only when both hold text does the presenter get the pair.
     */
    @OnClick(R.id.save_button)
    public void onSaveButtonClicked() {
        boolean error = false;

        String newPsw = mEditTextNewPassword.getText().toString();
        if (StringUtils.isEmpty(newPsw)) {
            error = true;
            showNewPasswordError(getString(R.string.check_new_password));
        }

        String currentPsw = mEditTextCurrentPsw.getText().toString();
        if (StringUtils.isEmpty(currentPsw)) {
            error = true;
            showCurrentPasswordError(getString(R.string.check_new_password));
        }

        if (error) {
            return;
        }

        // Submit for change
        passwordPresenter.changePassword(currentPsw, newPsw);
    }

    @OnClick(R.id.forgot_sign_in_button)
    public void onForgotPasswordClicked() {
        Navigator.openForgotPassword(settingsActivity);
    }

    /**
     * Clears an earlier dismissal so that a tap on the fingerprint row always starts a new
     * attempt.
     */
    @OnClick(R.id.fingerprintLayout)
    public void onFingerprint() {
        fingerprintCancelled = false;
        fingerprintHelper.authenticate();
    }

    /**
     * The method takes no hasFocus argument, so ButterKnife calls it on every focus change of the
     * current field, whether gained or lost.
     */
    @OnFocusChange(R.id.editText_current_password)
    public void onFocusChangeCurrentPsw() {
        mEditTextCurrentPsw.setTextColor(ContextCompat.getColor(settingsActivity, R.color.orange));
        mEditTextNewPassword.setTextColor(ContextCompat.getColor(settingsActivity, R.color.black));

        // Validation of the new password waits until that field has been visited.
        // showNewPasswordError ignores an empty message, so a valid password shows nothing here.
        if (newPswFocused) {
            // Make sure to highlight new password errors, if any
            showNewPasswordError(passwordPresenter.validate(mEditTextNewPassword.getText().toString()));
        }

        mTextInputLayoutCurrentPsw.setHint(getString(R.string.current_password_hint));

        // Must need new psw -> change label to enter new
        if (StringUtils.isEmpty(mEditTextNewPassword.getText().toString()) &&
                !mTextInputLayoutNewPassword.isErrorEnabled()) {
            // The new field's hint is only changed while it is empty and shows no error, so typed
            // text or an error message is never replaced.
            mTextInputLayoutNewPassword.setHint(getString(R.string.new_password_hint));
        }
    }

    @OnFocusChange(R.id.editText_new_password)
    public void onFocusChangeNewPsw() {
        // These are sticky for the rest of the fragment's existence
        newPswFocused = true;

        mEditTextNewPassword.setTextColor(ContextCompat.getColor(settingsActivity, R.color.orange));
        mEditTextCurrentPsw.setTextColor(ContextCompat.getColor(settingsActivity, R.color.black));

        mTextInputLayoutNewPassword.setHint(getString(R.string.new_password_hint_two));

        // But if still need current PSW -> change label to remind user needed
        if (StringUtils.isEmpty(mEditTextCurrentPsw.getText().toString()) &&
                !mTextInputLayoutCurrentPsw.isErrorEnabled()) {
            // Same guard as in the other focus handler: the reminder hint only goes on an empty
            // current field that has no error.
            mTextInputLayoutCurrentPsw.setHint(getString(R.string.current_password_hint_two));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settingsActivity = (SettingsActivity) getActivity();

        // Resizing the window for the soft keyboard keeps the save button reachable while typing.
        settingsActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (settingsActivity.getSupportActionBar() != null) {
            settingsActivity.getSupportActionBar().setTitle(getString(R.string.changePasswordScreenTitle));
        }

        changePasswordUseCase = new ChangePasswordUseCase(getActivity(), null, false);

        // Setup fingerprint
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The fingerprint helper is only created on API 23 and up, the first level with
            // platform fingerprint support.
            fingerprintHelper = new FingerprintHelper(getContext(), this);
        }

        // Setup password logic
        passwordPresenter = new PasswordPresenter(settingsActivity);
        // Attaching the view lets the presenter call back into the PasswordView methods below,
        // such as showSaving and showNewPasswordError.
        passwordPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_change_password, container, false);
        // ButterKnife fills every @BindView field here. Any code that touches those views before
        // this line would hit null fields.
        ButterKnife.bind(this, v); // Important: the views won't be initialized without bind

        if (!isTablet()) {
            mForgotPassword.setGravity(Gravity.CENTER);
        }

        // Show text
        mEditTextNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mHideNewPsw.setText(getString(R.string.abc_show));

        mEditTextCurrentPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mHideCurrentPsw.setText(getString(R.string.abc_show));
        mEditTextNewPassword.clearFocus();
        mEditTextCurrentPsw.clearFocus();

        // Set spinner color
        mSaveProgressBar.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(settingsActivity, R.color.white),
                PorterDuff.Mode.MULTIPLY);

        viewStyler.styleLabel(getContext(), mHideNewPsw);
        viewStyler.styleLabel(getContext(), mHideCurrentPsw);

        viewStyler.styleInput(getContext(), mEditTextCurrentPsw);
        viewStyler.styleInput(getContext(), mEditTextNewPassword);

        // Both fields feed onTextChanged, which returns early unless the new-password field has
        // focus.
        mEditTextNewPassword.addTextChangedListener(this);
        mEditTextCurrentPsw.addTextChangedListener(this);

        mEditTextCurrentPsw.addTextChangedListener(this);

        // The keyboard action moves from the current field to the new field, and finishes on the
        // new one.
        mEditTextCurrentPsw.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mEditTextNewPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);

        if (!isTablet()) {
            mForgotPassword.setGravity(Gravity.CENTER);
        } else {
            // On tablets the fingerprint instruction is laid out to the right of the icon and
            // centred in its parent.
            RelativeLayout.LayoutParams tvLayoutParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            tvLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.icon);
            tvLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            mFingerprintInstr.setLayoutParams(tvLayoutParams);
            mFingerprintInstr.invalidate();
        }
        return v;
    }

    @Override
    public void onResume() {
        boolean hasSetting = ((SettingsActivity) getActivity()).shouldSkipFingerprint();

        // Auto-prompts only when the helper exists, the user has not dismissed the prompt, the
        // activity does not ask to skip it, and the fingerprint setting is enabled.
        if (fingerprintHelper != null &&
                !fingerprintCancelled &&
                !hasSetting &&
                FingerprintSettings.isEnabled()) {
            fingerprintHelper.authenticate();
        }

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("active_fragment", TAG);

        String currentPsw = mEditTextCurrentPsw.getText().toString();
        // After a fingerprint match the current password is not written to the bundle. Only the
        // success flag is stored, and restoreState refills the field from the credential store.
        if (fingerprintSucceeded) {
            outState.putBoolean(FINGERPRINT_SUCCESS_KEY, true);
        }
        else if (!StringUtils.isEmpty(currentPsw)) {
            outState.putString(CURRENT_PSW_KEY, currentPsw);
        }

        if (mEditTextCurrentPsw.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            outState.putBoolean(CURRENT_PSW_VISIBLE_KEY, true);
        }

        String newPsw = mEditTextNewPassword.getText().toString();
        if (!StringUtils.isEmpty(newPsw)) {
            outState.putString(NEW_PSW_KEY, newPsw);
        }
        if (mEditTextNewPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            outState.putBoolean(NEW_PSW_VISIBLE_KEY, true);
        }

        if (fingerprintCancelled) {
            outState.putBoolean(CANCEL_FINGERPRINT_DIALOG_KEY, true);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Keys absent from the bundle read back as null strings or false booleans. The fingerprint
     * branch runs before the new-password text is restored.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        String currentPsw = savedInstanceState.getString(CURRENT_PSW_KEY);

        fingerprintSucceeded = savedInstanceState.getBoolean(FINGERPRINT_SUCCESS_KEY);
        if (fingerprintSucceeded) {
            // onAuthenticated fills the current field from stored credentials instead of from the
            // bundle. It returns early when none are stored.
            onAuthenticated();
            fingerprintSucceeded = true;
        }
        else if (!StringUtils.isEmpty(currentPsw)) {
            mEditTextCurrentPsw.setText(currentPsw);
        }

        String newPsw = savedInstanceState.getString(NEW_PSW_KEY);
        if (!StringUtils.isEmpty(newPsw)) {
            mEditTextNewPassword.setText(newPsw);
        }

        // A missing visibility key gives the hidden password type with the abc_hide label, the
        // same pairing the toggle uses.
        if (savedInstanceState.getBoolean(NEW_PSW_VISIBLE_KEY)) {
            mEditTextNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

            mHideNewPsw.setText(getString(R.string.abc_show));
        }
        else {
            mEditTextNewPassword.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            mHideNewPsw.setText(getString(R.string.abc_hide));
        }

        // Carries a dismissal across recreation, so onResume does not prompt again.
        fingerprintCancelled = savedInstanceState.getBoolean(CANCEL_FINGERPRINT_DIALOG_KEY);
        super.restoreState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops a pending fingerprint listen from outliving the fragment.
        if (fingerprintHelper != null) {
            fingerprintHelper.cancel();
        }

        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return "ChangePasswordFragment";
    }

    @Override
    public void showCurrentPasswordError(String message) {
        mTextInputLayoutCurrentPsw.setErrorEnabled(true);
        mTextInputLayoutCurrentPsw.setError(message);
    }

    /**
     * An empty message is ignored, so callers can pass a validation result straight in and only
     * real errors show, along with the warning icon.
     */
    @Override
    public void showNewPasswordError(String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }

        mTextInputLayoutNewPassword.setErrorTextAppearance(R.style.PasswordEditTextErrorAppearance);
        mTextInputLayoutNewPassword.setErrorEnabled(true);
        mTextInputLayoutNewPassword.setError(message);
        mWarning.setVisibility(View.VISIBLE);
    }

    /**
     * Strength updates from the presenter are ignored.
     */
    @Override
    public void onPasswordStrength(int strength) {
        // Nothing for now
    }

    @Override
    public void clearErrors() {
        clearCurrentPasswordError();
        clearNewPasswordError();
    }

    /**
     * The presenter may call back after the fragment is gone. Each such callback checks isActive
     * before using views or the activity.
     */
    @Override
    public void onPasswordChanged() {
        // Presenter callbacks may arrive after the fragment is detached or removed; these guards
        // skip UI work in that case.
        if (!isActive()) {
            return;
        }

        settingsActivity.closeFragment(TAG);
    }

    @Override
    public void hideSaving() {
        if (!isActive()) {
            return;
        }

        hideProgress(mSaveProgressBar);
        mSaveButton.setText(getString(R.string.save));
        mSaveButton.setBackgroundColor(ContextCompat.getColor(
                settingsActivity,
                R.color.orange));
        mSaveButton.setClickable(true);
    }

    /**
     * Clearing the text leaves room for the spinner inside the button. Turning off clicks stops a
     * second submit while one is running.
     */
    @Override
    public void showSaving() {
        if (!isActive()) {
            return;
        }

        showProgress(mSaveProgressBar);
        mSaveButton.setText("");
        mSaveButton.setBackgroundColor(ContextCompat.getColor(
                settingsActivity,
                R.color.orange_disabled));
        mSaveButton.setClickable(false);
    }

    @Override
    public boolean isActive() {
        // True only while attached to an activity and not detached, the condition the presenter
        // callbacks use before touching the UI.
        return isAdded() && !isDetached();
    }

    /**
     * Shows a progress dialog and runs the use case with the new password first and the current
     * password second. This is the reverse of the order given to changePassword.
     */
    @Override
    public void submitCredentials(String newPassword, String currentPassword) {
        settingsActivity.showProgressDialog(getString(R.string.please_wait));
        changePasswordUseCase.execute(newPassword, currentPassword);
    }

    @Override
    public Context getAppContext() {
        // Returns null until onCreate has set the activity.
        return settingsActivity != null ? settingsActivity.getApplicationContext() : null;
    }

    /**
     * With no stored password nothing changes, so the flags keep their values. Otherwise the
     * current field is filled and hidden, its toggle and focus are disabled, focus moves to the
     * new field, and the fingerprint row is hidden. Setting both flags stops further auto-prompts
     * and makes saved state keep only the success marker.
     */
    @Override
    public void onAuthenticated() {
        // This is called both from fingerprint and from state restore

        String currentPsw = CredentialStore.getInstance().getSavedPassword();
        if (currentPsw == null) {
            return;
        }

        mHideCurrentPsw.setText(getString(R.string.abc_hide));
        mHideCurrentPsw.setTextColor(ContextCompat.getColor(settingsActivity, R.color.grey_dark));
        mHideCurrentPsw.setClickable(false);
        mEditTextCurrentPsw.setText(currentPsw);
        mEditTextCurrentPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEditTextCurrentPsw.setFocusable(false);
        mEditTextNewPassword.requestFocus();
        dismissFingerprintDialog();
        mFingerprintLayout.setVisibility(View.GONE);
        fingerprintCancelled = true;
        fingerprintSucceeded = true;
    }

    /**
     * Closes the dialog and stops listening before the helper handles the error code.
     */
    @Override
    public void onAuthenticationError(int code, CharSequence msg) {
        dismissFingerprintDialog();

        if (fingerprintHelper != null) {
            fingerprintHelper.cancel();
            fingerprintHelper.handleError(code);
        }
    }

    /**
     * The argument is ignored: any cancel counts as a user dismissal and stops the listener.
     */
    @Override
    public void onFingerprintCancelled(boolean cancelled) {
        fingerprintCancelled = true;
        if (fingerprintHelper != null) {
            fingerprintHelper.cancel();
        }
    }

    @Override
    public void showFingerprintDialog() {
        // A new dialog is created for each prompt, and the field keeps the latest one for
        // dismissal.
        fingerprintDialog = new FingerprintDialog();
        fingerprintDialog.setViewStyler(viewStyler);
        fingerprintDialog.setCallback(this);
        fingerprintDialog.show(getFragmentManager(), "FingerprintDialog");
    }

    @Override
    public void showFingerprintOption() {
        mFingerprintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFingerprintOption() {
        mFingerprintLayout.setVisibility(View.GONE);
    }



    public void dismissFingerprintDialog() {
        // Does nothing when no dialog was ever shown.
        if (fingerprintDialog == null) {
            return;
        }

        fingerprintDialog.dismiss();
    }

    /**
     * Turning off the error state as well as clearing the text removes the space reserved for the
     * error line.
     */
    public void clearCurrentPasswordError() {
        mTextInputLayoutCurrentPsw.setErrorEnabled(false);
        mTextInputLayoutCurrentPsw.setError("");
    }

    /**
     * Also hides the warning icon that showNewPasswordError shows.
     */
    public void clearNewPasswordError() {
        mTextInputLayoutNewPassword.setErrorEnabled(false);
        mTextInputLayoutNewPassword.setError("");
        mWarning.setVisibility(View.GONE);
    }

    /**
     * Both fields are registered, but typing counts only while the new field has focus, so edits
     * to the current password never run validation.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!mEditTextNewPassword.hasFocus()) {
            return;
        }

        String message = passwordPresenter.validate(
                mEditTextNewPassword.getText().toString());
        // The green check needs both an empty message and a valid presenter state. A half-typed
        // password with no message yet but not valid falls to the else branch, where the empty
        // message is ignored and the check is hidden.
        if (StringUtils.isEmpty(message) && passwordPresenter.isValid()) {
            // All good, no message and green check
            mCheck.setVisibility(View.VISIBLE);

            // Also clear the error
            clearNewPasswordError();
        }
        else {
            // Either a failure or they have typed an invalid char (halfway),
            // either way we don't want the success.
            showNewPasswordError(message);
            // INVISIBLE rather than GONE keeps the check's space, so the layout does not shift
            // while typing.
            mCheck.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only onTextChanged is used from TextWatcher; the before and after hooks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}

    /**
     * A failed match is not handled here.
     */
    @Override
    public void onAuthenticationFailed() {}

    /**
     * Reset events are ignored.
     */
    @Override
    public void onReset() {}
}
