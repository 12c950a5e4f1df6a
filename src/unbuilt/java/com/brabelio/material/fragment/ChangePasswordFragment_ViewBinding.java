/*
 * Connects the fragment's annotated view fields and handler methods to the views in its inflated
 * layout. The constructor looks up each view by id, casts it and stores it on the fragment. For
 * the seven views that have a handler, it also keeps a private reference and attaches a listener
 * that forwards to the matching fragment method. unbind undoes both steps: it nulls the fragment's
 * fields, then removes the listeners through the kept references. The fragment must not touch a
 * bound field before the constructor has run, and unbind may run only once.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brabelio.R;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binding for ChangePasswordFragment. It sets every bound field and listener from the inflated
 * view and clears them again in unbind.
 */
public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written; unbind sets it to null, so it also records whether the
   * bindings are still live.
   */
  private ChangePasswordFragment target;

  /**
   * Each view that has a listener is kept here because unbind nulls the fragment's fields before
   * removing listeners and needs these references to reach the views.
   */
  private View currentPswView;
  private View hideCurrentPswView;
  private View newPswView;
  private View hideNewPswView;
  private View forgotPswView;
  private View saveButtonView;
  private View fingerprintLayoutView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up once, cast into
    // the field, and the same object then gets the listener.
    View view;
    // A missing view or wrong type fails right here, naming the field, instead of leaving a null
    // field.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.clChangePassword, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextInputLayoutCurrentPsw = Utils.findRequiredViewAsType(source, R.id.et_current_pswd_layout, "field 'mTextInputLayoutCurrentPsw'", TextInputLayout.class);
    // The focus listener runs on both gaining and losing focus and ignores the flag, so the
    // handler runs on each change.
    view = Utils.findRequiredView(source, R.id.editText_current_password, "field 'mEditTextCurrentPsw' and method 'onFocusChangeCurrentPsw'");
    // The cast message names only the field, while the lookup message names both the field and the
    // method, so a failure shows which step went wrong.
    target.mEditTextCurrentPsw = Utils.castView(view, R.id.editText_current_password, "field 'mEditTextCurrentPsw'", EditText.class);
    currentPswView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Both arguments are dropped because the handler takes none; it cannot tell gaining focus
        // from losing it.
        target.onFocusChangeCurrentPsw();
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_current_button, "field 'mHideCurrentPsw' and method 'onHideCurrentPswClicked'");
    target.mHideCurrentPsw = Utils.castView(view, R.id.hide_current_button, "field 'mHideCurrentPsw'", TextView.class);
    hideCurrentPswView = view;
    // The debouncing listener drops rapid repeat taps so a double tap does not toggle twice or
    // save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideCurrentPswClicked();
      }
    });
    target.mTextInputLayoutNewPassword = Utils.findRequiredViewAsType(source, R.id.et_password_layout, "field 'mTextInputLayoutNewPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.editText_new_password, "field 'mEditTextNewPassword' and method 'onFocusChangeNewPsw'");
    target.mEditTextNewPassword = Utils.castView(view, R.id.editText_new_password, "field 'mEditTextNewPassword'", EditText.class);
    newPswView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // This also runs when the new password field loses focus, so newPswFocused becomes true on
        // any focus change, not only on gaining focus.
        target.onFocusChangeNewPsw();
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_new_button, "field 'mHideNewPsw' and method 'onHideClicked'");
    target.mHideNewPsw = Utils.castView(view, R.id.hide_new_button, "field 'mHideNewPsw'", TextView.class);
    hideNewPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_sign_in_button, "field 'mForgotPassword' and method 'onForgotPasswordClicked'");
    target.mForgotPassword = Utils.castView(view, R.id.forgot_sign_in_button, "field 'mForgotPassword'", TextView.class);
    forgotPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
    // Views without a handler are found and cast in one call, and no reference is kept because
    // unbind has no listener to remove from them.
    target.mSaveProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_inside_button, "field 'mSaveProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onSaveButtonClicked'");
    target.mSaveButton = Utils.castView(view, R.id.save_button, "field 'mSaveButton'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSaveButtonClicked may hand both passwords to the presenter; showSaving in the fragment
        // then makes the button unclickable until hideSaving runs.
        target.onSaveButtonClicked();
      }
    });
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheck'", ImageView.class);
    target.mWarning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'mWarning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fingerprintLayout, "field 'mFingerprintLayout' and method 'onFingerprint'");
    target.mFingerprintLayout = Utils.castView(view, R.id.fingerprintLayout, "field 'mFingerprintLayout'", RelativeLayout.class);
    fingerprintLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onFingerprint clears the fragment's cancelled flag before it starts authentication, so a
        // tap overrides an earlier cancel.
        target.onFingerprint();
      }
    });
    target.mFingerprintInstr = Utils.findRequiredViewAsType(source, R.id.tvFpInstruction, "field 'mFingerprintInstr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Calling unbind twice is an error; target is cleared first so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields can be nulled before the listeners are removed because removal goes through the
    // private view references, not these fields.
    target.mCoordinatorLayout = null;
    target.mToolbar = null;
    target.mTextInputLayoutCurrentPsw = null;
    target.mEditTextCurrentPsw = null;
    target.mHideCurrentPsw = null;
    target.mTextInputLayoutNewPassword = null;
    target.mEditTextNewPassword = null;
    target.mHideNewPsw = null;
    target.mForgotPassword = null;
    target.mSaveProgressBar = null;
    target.mSaveButton = null;
    target.mCheck = null;
    target.mWarning = null;
    target.mFingerprintLayout = null;
    target.mFingerprintInstr = null;

    // Listeners are detached so views kept after unbinding do not call into the fragment.
    currentPswView.setOnFocusChangeListener(null);
    currentPswView = null;
    hideCurrentPswView.setOnClickListener(null);
    hideCurrentPswView = null;
    newPswView.setOnFocusChangeListener(null);
    newPswView = null;
    hideNewPswView.setOnClickListener(null);
    hideNewPswView = null;
    forgotPswView.setOnClickListener(null);
    forgotPswView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    fingerprintLayoutView.setOnClickListener(null);
    fingerprintLayoutView = null;
  }
}
