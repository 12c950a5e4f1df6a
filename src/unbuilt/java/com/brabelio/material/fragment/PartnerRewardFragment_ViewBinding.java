/*
 * Connects a PartnerRewardFragment to its layout. Six views go into the fragment's fields. The
 * number field passes focus changes and text edits to focusChanged and textChanged, and the save
 * button passes clicks to actionButtonClicked. unbind() clears the fields, removes each listener,
 * and throws if the binding was already released.
 */
package com.brabelio.material.fragment;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PartnerRewardFragment_ViewBinding implements Unbinder {
  private PartnerRewardFragment target;

  private View editTextNumberView;

  /**
   * The watcher instance is kept because removeTextChangedListener in unbind() needs the exact
   * object that was added.
   */
  private TextWatcher editTextNumberTextWatcher;

  private View saveButtonView;

  @UiThread
  public PartnerRewardFragment_ViewBinding(final PartnerRewardFragment target, View source) {
    this.target = target;

    View view;
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.partner_logo, "field 'mLogo'", AppCompatImageView.class);
    target.mTextInputLayoutNumber = Utils.findRequiredViewAsType(source, R.id.number_input_layout, "field 'mTextInputLayoutNumber'", TextInputLayout.class);
    // One lookup serves the field and both callbacks, so its description lists all three for the
    // exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.number_edit_text, "field 'mEditTextNumber', method 'focusChanged', and method 'textChanged'");
    // castView throws if the view under this id is not an EditText.
    target.mEditTextNumber = Utils.castView(view, R.id.number_edit_text, "field 'mEditTextNumber'", EditText.class);
    editTextNumberView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.focusChanged(hasFocus);
      }
    });
    editTextNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextNumberTextWatcher);
    target.mSaveProgressBar = Utils.findRequiredViewAsType(source, R.id.save_progressbar, "field 'mSaveProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'actionButtonClicked'");
    target.mSaveButton = Utils.castView(view, R.id.save_button, "field 'mSaveButton'", Button.class);
    saveButtonView = view;
    // Debouncing drops repeat taps that arrive before it re-enables itself, so a quick double tap
    // does not submit or redeem twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mLogo = null;
    target.mTextInputLayoutNumber = null;
    target.mEditTextNumber = null;
    target.mSaveProgressBar = null;
    target.mSaveButton = null;

    // Listeners are removed before the view references are set to null, because those references
    // are needed to reach the views.
    editTextNumberView.setOnFocusChangeListener(null);
    ((TextView) editTextNumberView).removeTextChangedListener(editTextNumberTextWatcher);
    editTextNumberTextWatcher = null;
    editTextNumberView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
