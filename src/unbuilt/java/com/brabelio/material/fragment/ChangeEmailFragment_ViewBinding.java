/*
 * Connects ChangeEmailFragment to its inflated layout and later disconnects it. The constructor
 * looks up each view by ID through ButterKnife's Utils, which throws when a required view is
 * missing or has the wrong type, and then assigns it to the fragment's field. Views that carry a
 * handler get listeners that call the matching fragment method, and those views are also kept in
 * fields here. unbind clears the fragment's fields and removes those listeners; it may run only
 * once.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeEmailFragment_ViewBinding
implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is also how a second unbind
     * is detected.
     */
    private ChangeEmailFragment mTarget;
    /**
     * These six views are kept only so that unbind can remove the listeners set on them; views
     * bound without a handler are not tracked here.
     */
    private View emailFieldView;
    private View passwordFieldView;
    private View hideView;
    private View forgotPasswordView;
    private View saveButtonView;
    private View fingerprintLayoutView;

    @UiThread
    public ChangeEmailFragment_ViewBinding(final ChangeEmailFragment changeEmailFragment, View view) {
        this.mTarget = changeEmailFragment;
        changeEmailFragment.mCoordinatorLayout = (CoordinatorLayout)Utils.findRequiredViewAsType(view, 2131296483, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        changeEmailFragment.mToolbar = (Toolbar)Utils.findRequiredViewAsType(view, 2131297361, "field 'mToolbar'", Toolbar.class);
        changeEmailFragment.mCurrentEmailMessage = (TextView)Utils.findRequiredViewAsType(view, 2131296497, "field 'mCurrentEmailMessage'", TextView.class);
        changeEmailFragment.mTextInputLayoutEmail = (TextInputLayout)Utils.findRequiredViewAsType(view, 2131297309, "field 'mTextInputLayoutEmail'", TextInputLayout.class);
        // Views with handlers are first found untyped and then cast, so a failure message names
        // both the field and the handler method.
        View emailField = Utils.findRequiredView(view, 2131296565, "field 'mEditTextEmail' and method 'onFocusChangeEmail'");
        changeEmailFragment.mEditTextEmail = Utils.castView(emailField, 2131296565, "field 'mEditTextEmail'", EditText.class);
        this.emailFieldView = emailField;
        // The listener ignores hasFocus, so onFocusChangeEmail runs both when the field gains
        // focus and when it loses it.
        emailField.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            public void onFocusChange(View view, boolean hasFocus) {
                changeEmailFragment.onFocusChangeEmail();
            }
        });
        changeEmailFragment.mTextInputLayoutPassword = (TextInputLayout)Utils.findRequiredViewAsType(view, 2131297311, "field 'mTextInputLayoutPassword'", TextInputLayout.class);
        View passwordField = Utils.findRequiredView(view, 2131296564, "field 'mEditTextPassword' and method 'onFocusChangePassword'");
        changeEmailFragment.mEditTextPassword = Utils.castView(passwordField, 2131296564, "field 'mEditTextPassword'", EditText.class);
        this.passwordFieldView = passwordField;
        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            public void onFocusChange(View view, boolean hasFocus) {
                changeEmailFragment.onFocusChangePassword();
            }
        });
        View hide = Utils.findRequiredView(view, 2131296841, "field 'mHide' and method 'onHideClicked'");
        changeEmailFragment.mHide = Utils.castView(hide, 2131296841, "field 'mHide'", TextView.class);
        this.hideView = hide;
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handled; the four click bindings below all use it.
        hide.setOnClickListener(new DebouncingOnClickListener(){

            public void doClick(View view) {
                changeEmailFragment.onHideClicked();
            }
        });
        View forgotPassword = Utils.findRequiredView(view, 2131296839, "field 'mForgotPassword' and method 'onForgotPasswordClicked'");
        changeEmailFragment.mForgotPassword = Utils.castView(forgotPassword, 2131296839, "field 'mForgotPassword'", TextView.class);
        this.forgotPasswordView = forgotPassword;
        forgotPassword.setOnClickListener(new DebouncingOnClickListener(){

            public void doClick(View view) {
                changeEmailFragment.onForgotPasswordClicked();
            }
        });
        changeEmailFragment.mSaveProgressBar = (ProgressBar)Utils.findRequiredViewAsType(view, 2131297169, "field 'mSaveProgressBar'", ProgressBar.class);
        View saveButton = Utils.findRequiredView(view, 2131297166, "field 'mSaveButton' and method 'onSaveButtonClicked'");
        changeEmailFragment.mSaveButton = Utils.castView(saveButton, 2131297166, "field 'mSaveButton'", Button.class);
        this.saveButtonView = saveButton;
        saveButton.setOnClickListener(new DebouncingOnClickListener(){

            public void doClick(View view) {
                changeEmailFragment.onSaveButtonClicked();
            }
        });
        View fingerprintLayout = Utils.findRequiredView(view, 2131296693, "field 'mFingerprintLayout' and method 'onFingerprint'");
        changeEmailFragment.mFingerprintLayout = Utils.castView(fingerprintLayout, 2131296693, "field 'mFingerprintLayout'", RelativeLayout.class);
        this.fingerprintLayoutView = fingerprintLayout;
        fingerprintLayout.setOnClickListener(new DebouncingOnClickListener(){

            public void doClick(View view) {
                changeEmailFragment.onFingerprint();
            }
        });
        // Bound as plain fields with no listener, so unbind only has to null them.
        changeEmailFragment.mCreditCardNotice = (TextView)Utils.findRequiredViewAsType(view, 2131296833, "field 'mCreditCardNotice'", TextView.class);
        changeEmailFragment.mFingerprintInstr = (TextView)Utils.findRequiredViewAsType(view, 2131296688, "field 'mFingerprintInstr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local first so its fields can still be cleared after mTarget
        // is set to null.
        ChangeEmailFragment changeEmailFragment = this.mTarget;
        if (changeEmailFragment == null) {
            // A second unbind call fails here instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.mTarget = null;
        // After these assignments the fragment's view fields are null, so fragment code that reads
        // them after unbind gets null.
        changeEmailFragment.mCoordinatorLayout = null;
        changeEmailFragment.mToolbar = null;
        changeEmailFragment.mCurrentEmailMessage = null;
        changeEmailFragment.mTextInputLayoutEmail = null;
        changeEmailFragment.mEditTextEmail = null;
        changeEmailFragment.mTextInputLayoutPassword = null;
        changeEmailFragment.mEditTextPassword = null;
        changeEmailFragment.mHide = null;
        changeEmailFragment.mForgotPassword = null;
        changeEmailFragment.mSaveProgressBar = null;
        changeEmailFragment.mSaveButton = null;
        changeEmailFragment.mFingerprintLayout = null;
        changeEmailFragment.mCreditCardNotice = null;
        changeEmailFragment.mFingerprintInstr = null;
        // The anonymous listeners capture the fragment, so removing them drops the views'
        // references to it.
        this.emailFieldView.setOnFocusChangeListener(null);
        this.emailFieldView = null;
        this.passwordFieldView.setOnFocusChangeListener(null);
        this.passwordFieldView = null;
        this.hideView.setOnClickListener(null);
        this.hideView = null;
        this.forgotPasswordView.setOnClickListener(null);
        this.forgotPasswordView = null;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
        this.fingerprintLayoutView.setOnClickListener(null);
        this.fingerprintLayoutView = null;
    }

}
