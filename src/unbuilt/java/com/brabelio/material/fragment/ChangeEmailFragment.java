/*
 * Lets the user replace their account email by typing a new address and confirming it with a
 * password, which can be filled in by fingerprint. Taps on the save button run field checks in
 * order and then pass the email and password to ChangeEmailPresenter. The presenter reports back
 * through the ChangeEmailView methods, and those that touch views return early via isActive or
 * null checks. Fingerprint prompting starts from onResume or from a tap on the fingerprint row,
 * and FingerprintHelper.Callback results arrive back in this fragment. A success copies the
 * session password into the locked password field. Two flags, mUserCancelledFingerprint and
 * mFingerprintSucceeded, decide whether to prompt again and what to save; onSaveInstanceState and
 * restoreState carry them through recreation along with the typed text and password visibility.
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
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.brabelio.material.activity.SettingsActivity;
import com.brabelio.material.dialog.FingerprintDialog;

import unnamed.ChangeEmailPresenter;
import unnamed.BaseFragment;
import unnamed.ChangeEmailView;
import unnamed.EmailValidator;
import unnamed.FingerprintHelper;
import unnamed.StringUtils;

public class ChangeEmailFragment
extends BaseFragment
implements TextWatcher, FingerprintHelper.Callback, ChangeEmailView, FingerprintDialog.Listener {
    /**
     * Bundle keys shared by onSaveInstanceState and restoreState; renaming one on only one side
     * silently drops that piece of state when the fragment is recreated.
     */
    private static final String EMAIL_KEY = "ENTRY_EMAIL";
    private static final String PASSWORD_KEY = "ENTRY_PASSWORD";
    private static final String PASSWORD_VISIBLE_KEY = "ENTRY_PASSWORD_VISIBLE";
    private static final String FINGERPRINT_SUCCESS_KEY = "ENTRY_PASSWORD_FINGERPRINT_SUCCESS";
    private static final String CANCEL_FINGERPRINT_KEY = "ENTRY_USER_SELECTED_CANCEL_FINGERPRINT_DIALOG";
    /**
     * The same literal is also written out directly in onSaveInstanceState, onEmailChangeSuccess
     * and getFragmentTag, so changing this constant alone leaves those three unchanged.
     */
    public static final String TAG = "ChangeEmailDialog";
    @BindView(2131297361)
    Toolbar mToolbar;
    @BindView(2131296497)
    TextView mCurrentEmailMessage;
    @BindView(2131296565)
    EditText mEditTextEmail;
    @BindView(2131297309)
    TextInputLayout mTextInputLayoutEmail;
    @BindView(2131296564)
    EditText mEditTextPassword;
    @BindView(2131297311)
    TextInputLayout mTextInputLayoutPassword;
    @BindView(2131296841)
    TextView mHide;
    @BindView(2131296839)
    TextView mForgotPassword;
    @BindView(2131297169)
    ProgressBar mSaveProgressBar;
    @BindView(2131297166)
    Button mSaveButton;
    @BindView(2131296483)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(2131296693)
    RelativeLayout mFingerprintLayout;
    @BindView(2131296833)
    TextView mCreditCardNotice;
    @BindView(2131296688)
    TextView mFingerprintInstr;
    /**
     * Assigned only in onCreate when the API level is 23 or higher, so below that it stays null;
     * onDestroy and onFingerprintDialogCancelled check for null before using it.
     */
    private FingerprintHelper mFingerprintHelper;
    /**
     * Set by showFingerprintDialog; while it is still null, dismissFingerprintDialog does nothing.
     */
    private FingerprintDialog mFingerprintDialog = null;
    /**
     * Blocks the automatic prompt in onResume. It is set when the dialog is cancelled or a
     * fingerprint succeeds, cleared when the user taps the fingerprint row, and kept across
     * recreation.
     */
    private boolean mUserCancelledFingerprint = false;
    /**
     * When true, onSaveInstanceState stores only this flag and not the password text, and
     * restoreState refills the field by running onFingerprintSuccess again.
     */
    private boolean mFingerprintSucceeded = false;
    private SettingsActivity mActivity;
    private ChangeEmailPresenter mPresenter;
    /**
     * May arrive through setCurrentEmail before the views exist; onCreateView then formats it into
     * the current-email message.
     */
    private String mCurrentEmail;

    @OnClick(value={2131296693})
    public void onFingerprint() {
        // Clearing the flag before authenticating lets a later onResume prompt again after an
        // explicit tap.
        this.mUserCancelledFingerprint = false;
        this.mFingerprintHelper.authenticate();
    }

    @OnClick(value={2131296841})
    public void onHideClicked() {
        // Input type 144 is treated as the shown state; each tap switches between 144 and 129 and
        // swaps the label string so it matches.
        if (this.mEditTextPassword.getInputType() == 144) {
            this.mEditTextPassword.setInputType(129);
            this.mHide.setText((CharSequence)this.getString(2131755443));
        } else {
            this.mEditTextPassword.setInputType(144);
            this.mHide.setText((CharSequence)this.getString(2131755438));
        }
        // Setting the input type can move the caret, so the selection is put back after the last
        // character.
        this.mEditTextPassword.setSelection(this.mEditTextPassword.getText().length());
    }

    @OnClick(value={2131297166})
    public void onSaveButtonClicked() {
        // Checks run in a fixed order: an empty email field only takes focus, then an empty
        // password field only takes focus, and only after that is an invalid email reported. For
        // example, a blank email with password "secret" moves focus to the email field and shows
        // no error.
        if (StringUtils.isEmpty(this.mEditTextEmail.getText().toString())) {
            this.mEditTextEmail.requestFocus();
            return;
        }
        if (StringUtils.isEmpty(this.mEditTextPassword.getText().toString())) {
            this.mEditTextPassword.requestFocus();
            return;
        }
        String password = this.mEditTextPassword.getText().toString();
        if (StringUtils.isEmpty(password)) {
            this.showPasswordError(this.getString(2131755211));
            return;
        }
        String email = this.mEditTextEmail.getText().toString();
        boolean validEmail = EmailValidator.isValid(email);
        if (StringUtils.isEmpty(email) || !validEmail) {
            this.showEmailError(this.getString(2131755489));
            return;
        }
        // Both strings are passed exactly as typed, with no trimming.
        this.mPresenter.changeEmail(email, password);
    }

    @OnClick(value={2131296839})
    public void onForgotPasswordClicked() {
        AccountNavigator.openForgotPassword(this.mActivity);
    }

    @OnFocusChange(value={2131296564})
    public void onFocusChangePassword() {
        // The binding calls this on every focus change of the password field, both gain and loss.
        // It highlights the password text, dims the email text, and resets the email hint only
        // when that field is empty.
        this.mEditTextPassword.setTextColor(ContextCompat.getColor(this.mActivity, 2131099773));
        this.mTextInputLayoutPassword.setHint((CharSequence)this.getString(2131755442));
        this.mEditTextEmail.setTextColor(ContextCompat.getColor(this.mActivity, 2131099753));
        if (StringUtils.isEmpty(this.mEditTextEmail.getText().toString())) {
            this.mTextInputLayoutEmail.setHint((CharSequence)this.getString(2131755439));
        }
    }

    @OnFocusChange(value={2131296565})
    public void onFocusChangeEmail() {
        // Mirror of onFocusChangePassword: it highlights the email field and resets the password
        // hint only when the password field is empty.
        this.mEditTextEmail.setTextColor(ContextCompat.getColor(this.mActivity, 2131099773));
        this.mTextInputLayoutEmail.setHint((CharSequence)this.getString(2131755440));
        this.mEditTextPassword.setTextColor(ContextCompat.getColor(this.mActivity, 2131099753));
        if (StringUtils.isEmpty(this.mEditTextPassword.getText().toString())) {
            this.mTextInputLayoutPassword.setHint((CharSequence)this.getString(2131755441));
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast requires the host to be a SettingsActivity; any other host throws
        // ClassCastException here.
        this.mActivity = (SettingsActivity)this.getActivity();
        this.mActivity.getWindow().setSoftInputMode(16);
        if (this.mActivity.getSupportActionBar() != null) {
            this.mActivity.getSupportActionBar().setTitle((CharSequence)this.getString(2131755436));
        }
        // The presenter is created and attached before any view exists, which is why the view
        // callbacks below guard against unbound or detached state.
        this.mPresenter = new ChangeEmailPresenter(this.mActivity);
        this.mPresenter.attachView((ChangeEmailView)this);
        if (Build.VERSION.SDK_INT >= 23) {
            this.mFingerprintHelper = new FingerprintHelper(this.getContext(), (FingerprintHelper.Callback)this);
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View view = layoutInflater.inflate(2131427451, viewGroup, false);
        ButterKnife.bind((Object)this, (View)view);
        if (!this.isTablet()) {
            this.mForgotPassword.setGravity(17);
        }
        this.mEditTextPassword.setInputType(144);
        this.mHide.setText((CharSequence)this.getString(2131755438));
        // Uses mCurrentEmail as it stands when the view is built; setCurrentEmail updates the
        // message if the value arrives later.
        String message = String.format(this.getString(2131755437), new Object[]{this.mCurrentEmail});
        // When the session holds a credit card, an asterisk is appended to the message and the
        // notice view is made visible.
        if (UserSession.getInstance().getCreditCard() != null) {
            message = message + " *";
            this.mCreditCardNotice.setVisibility(0);
        }
        this.mCurrentEmailMessage.setText((CharSequence)message);
        this.mSaveProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.mActivity, 2131099865), PorterDuff.Mode.MULTIPLY);
        UiHelper.applyTextStyle(this.getContext(), this.mHide);
        UiHelper.applyEditTextStyle(this.getContext(), this.mEditTextEmail);
        UiHelper.applyEditTextStyle(this.getContext(), this.mEditTextPassword);
        // This fragment is registered as the watcher for both fields, but its three TextWatcher
        // callbacks have empty bodies.
        this.mEditTextPassword.addTextChangedListener((TextWatcher)this);
        this.mEditTextEmail.addTextChangedListener((TextWatcher)this);
        this.mEditTextEmail.setImeOptions(5);
        this.mEditTextPassword.setImeOptions(6);
        this.mEditTextEmail.clearFocus();
        this.mEditTextPassword.clearFocus();
        if (!this.isTablet()) {
            this.mForgotPassword.setGravity(17);
        } else {
            // On tablets the fingerprint instruction gets new layout params placed relative to
            // R.id.icon, replacing whatever the layout file set.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(1, R.id.icon);
            layoutParams.addRule(13);
            this.mFingerprintInstr.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            this.mFingerprintInstr.invalidate();
        }
        return view;
    }

    public void onResume() {
        boolean skipPrompt = ((SettingsActivity)this.getActivity()).shouldSkipFingerprintPrompt();
        // Prompts only if the user has neither cancelled nor already succeeded, the activity does
        // not ask to skip, and fingerprint is enabled in the settings.
        if (!this.mUserCancelledFingerprint && !skipPrompt && FingerprintSettings.isFingerprintEnabled()) {
            this.mFingerprintHelper.authenticate();
        }
        super.onResume();
    }

    public void onSaveInstanceState(Bundle bundle) {
        // The fragment's tag string is stored under "active_fragment" alongside the entry state.
        bundle.putString("active_fragment", "ChangeEmailDialog");
        String email = this.mEditTextEmail.getText().toString();
        if (!StringUtils.isEmpty(email)) {
            bundle.putString(EMAIL_KEY, email);
        }
        String password = this.mEditTextPassword.getText().toString();
        // After a fingerprint success only the flag is saved and the password text never is;
        // otherwise a non-empty typed password is saved as text.
        if (this.mFingerprintSucceeded) {
            bundle.putBoolean(FINGERPRINT_SUCCESS_KEY, true);
        } else if (!StringUtils.isEmpty(password)) {
            bundle.putString(PASSWORD_KEY, password);
        }
        if (this.mEditTextPassword.getInputType() == 144) {
            bundle.putBoolean(PASSWORD_VISIBLE_KEY, true);
        }
        // Only true values are written; restoreState reads any missing boolean key as false.
        if (this.mUserCancelledFingerprint) {
            bundle.putBoolean(CANCEL_FINGERPRINT_KEY, true);
        }
        super.onSaveInstanceState(bundle);
    }

    public void restoreState(Bundle bundle) {
        // Empty or missing values leave the fields untouched. A missing visibility key reads as
        // false and selects the hidden state 129.
        String value = bundle.getString(EMAIL_KEY);
        if (!StringUtils.isEmpty(value)) {
            this.mEditTextEmail.setText((CharSequence)value);
        }
        this.mFingerprintSucceeded = bundle.getBoolean(FINGERPRINT_SUCCESS_KEY);
        value = bundle.getString(PASSWORD_KEY);
        if (this.mFingerprintSucceeded) {
            // Re-running the success path refills the password from the session and locks the
            // field again; if the session has no password, that method returns without changing
            // anything.
            this.onFingerprintSuccess();
            this.mFingerprintSucceeded = true;
        } else if (!StringUtils.isEmpty(value)) {
            this.mEditTextPassword.setText((CharSequence)value);
        }
        if (bundle.getBoolean(PASSWORD_VISIBLE_KEY)) {
            this.mEditTextPassword.setInputType(144);
            this.mHide.setText((CharSequence)this.getString(2131755438));
        } else {
            this.mEditTextPassword.setInputType(129);
            this.mHide.setText((CharSequence)this.getString(2131755443));
        }
        // Restored last, so a prompt blocked before recreation stays blocked in the next onResume.
        this.mUserCancelledFingerprint = bundle.getBoolean(CANCEL_FINGERPRINT_KEY);
        super.restoreState(bundle);
    }

    public void onDestroy() {
        // Null below API 23, hence the check.
        if (this.mFingerprintHelper != null) {
            this.mFingerprintHelper.stopListening();
        }
        super.onDestroy();
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void setCurrentEmail(String email) {
        this.mCurrentEmail = email;
        // The null checks let the presenter call this before onCreateView has bound the message
        // view; the stored value is then used when the view is built.
        if (this.mCurrentEmail != null && this.mCurrentEmailMessage != null) {
            this.mCurrentEmailMessage.setText((CharSequence)String.format(this.getString(2131755437), new Object[]{this.mCurrentEmail}));
        }
    }

    @Override
    public void clearErrors() {
        this.clearEmailError();
        this.clearPasswordError();
    }

    @Override
    public void onEmailChangeSuccess() {
        // Presenter callbacks can arrive after the fragment is detached or removed. Touching views
        // or the activity at that point is skipped.
        if (!this.isActive()) {
            return;
        }
        // Closes this fragment by its tag string through the host activity.
        this.mActivity.closeFragment("ChangeEmailDialog");
    }

    @Override
    public void hideProgress() {
        if (!this.isActive()) {
            return;
        }
        // Undoes showProgress: hides the spinner, restores the label and color, and makes the
        // button clickable again.
        this.hideView((View)this.mSaveProgressBar);
        this.mSaveButton.setText((CharSequence)this.getString(2131755467));
        this.mSaveButton.setBackgroundColor(ContextCompat.getColor(this.mActivity, 2131099773));
        this.mSaveButton.setClickable(true);
    }

    @Override
    public void showProgress() {
        if (!this.isActive()) {
            return;
        }
        this.showView((View)this.mSaveProgressBar);
        // The label is cleared so only the spinner shows, and clicks are disabled so a second save
        // cannot start while one is in progress.
        this.mSaveButton.setText((CharSequence)"");
        this.mSaveButton.setBackgroundColor(ContextCompat.getColor(this.mActivity, 2131099800));
        this.mSaveButton.setClickable(false);
    }

    @Override
    public void onFingerprintFailed() {
    }

    public boolean isActive() {
        // True only while the fragment is added and not detached; the presenter callbacks that
        // touch views return early otherwise.
        return this.isAdded() && !this.isDetached();
    }

    @Override
    public void notifyStateChanged(boolean state) {
        this.mActivity.onStateChanged(state);
    }

    @Override
    public Context getAppContext() {
        // Returns null until onCreate has stored the activity.
        if (this.mActivity != null) {
            return this.mActivity.getApplicationContext();
        }
        return null;
    }

    public void onViewReset() {
    }

    public String getFragmentTag() {
        return "ChangeEmailDialog";
    }

    public void dismissFingerprintDialog() {
        // Does nothing when no dialog has been shown yet.
        if (this.mFingerprintDialog == null) {
            return;
        }
        this.mFingerprintDialog.dismiss();
    }

    @Override
    public void showEmailError(String error) {
        // Errors are switched on before the text is set; clearEmailError and clearPasswordError
        // reverse this by switching them off and setting empty text.
        this.mTextInputLayoutEmail.setErrorEnabled(true);
        this.mTextInputLayoutEmail.setError((CharSequence)error);
    }

    @Override
    public void showPasswordError(String error) {
        this.mTextInputLayoutPassword.setErrorEnabled(true);
        this.mTextInputLayoutPassword.setError((CharSequence)error);
    }

    public void clearEmailError() {
        this.mTextInputLayoutEmail.setErrorEnabled(false);
        this.mTextInputLayoutEmail.setError((CharSequence)"");
    }

    public void clearPasswordError() {
        this.mTextInputLayoutPassword.setErrorEnabled(false);
        this.mTextInputLayoutPassword.setError((CharSequence)"");
    }

    @Override
    public void onFingerprintHelp(int code) {
    }

    @Override
    public void onFingerprintError(int code, CharSequence message) {
        // On error the dialog is dismissed and listening stops before the helper is given the code
        // to handle.
        this.dismissFingerprintDialog();
        this.mFingerprintHelper.stopListening();
        this.mFingerprintHelper.handleError(code);
    }

    @Override
    public void onFingerprintSuccess() {
        // The password comes from the session, not from the sensor; with no stored password
        // nothing changes. Otherwise the field is masked, filled, made non-focusable, and its
        // show/hide toggle is disabled.
        String password = UserSession.getInstance().getPassword();
        if (password == null) {
            return;
        }
        this.mHide.setText((CharSequence)this.getString(2131755443));
        this.mHide.setTextColor(ContextCompat.getColor(this.mActivity, 2131099758));
        this.mHide.setClickable(false);
        this.mEditTextPassword.setInputType(129);
        this.mEditTextPassword.setText((CharSequence)password);
        this.mEditTextPassword.setFocusable(false);
        this.mEditTextEmail.requestFocus();
        this.dismissFingerprintDialog();
        this.mFingerprintLayout.setVisibility(8);
        // Setting both flags stops onResume from prompting again and makes onSaveInstanceState
        // keep the flag instead of the password text.
        this.mUserCancelledFingerprint = true;
        this.mFingerprintSucceeded = true;
    }

    @Override
    public void onFingerprintDialogCancelled(boolean cancelled) {
        // Marking the cancel stops onResume from reopening the prompt, and the helper, when
        // present, stops listening.
        this.mUserCancelledFingerprint = true;
        if (this.mFingerprintHelper != null) {
            this.mFingerprintHelper.stopListening();
        }
    }

    @Override
    public void showFingerprintDialog() {
        // Each call creates a fresh dialog and replaces the earlier reference, so
        // dismissFingerprintDialog acts only on the latest one.
        this.mFingerprintDialog = new FingerprintDialog();
        this.mFingerprintDialog.setUiHelper(this.UiHelper);
        this.mFingerprintDialog.setListener((FingerprintDialog.Listener)this);
        this.mFingerprintDialog.show(this.getFragmentManager(), "FingerprintDialog");
    }

    @Override
    public void showFingerprintOption() {
        this.mFingerprintLayout.setVisibility(0);
    }

    @Override
    public void hideFingerprintOption() {
        this.mFingerprintLayout.setVisibility(8);
    }
}
