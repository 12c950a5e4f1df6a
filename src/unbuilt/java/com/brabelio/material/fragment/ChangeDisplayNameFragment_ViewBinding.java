/*
 * Finds the four views of the display-name screen in a source view, stores them in the fragment's
 * fields and makes the save button call onSaveButtonClicked through a debouncing listener. unbind
 * reverses this once, nulling the fields and detaching the listener.
 */
package com.brabelio.material.fragment;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeDisplayNameFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws IllegalStateException.
   */
  private ChangeDisplayNameFragment target;

  /**
   * Kept only so unbind can remove the save button's listener.
   */
  private View viewSaveButton;

  @UiThread
  public ChangeDisplayNameFragment_ViewBinding(final ChangeDisplayNameFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mSaveButton field and the click handler; a missing id fails here
    // with a message naming both.
    view = Utils.findRequiredView(source, R.id.change_display_name_save_button, "field 'mSaveButton' and method 'onSaveButtonClicked'");
    target.mSaveButton = Utils.castView(view, R.id.change_display_name_save_button, "field 'mSaveButton'", Button.class);
    viewSaveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveButtonClicked();
      }
    });
    target.mSaveProgressBar = Utils.findRequiredViewAsType(source, R.id.change_display_name_save_progress_bar, "field 'mSaveProgressBar'", ProgressBar.class);
    target.mEditDisplayName = Utils.findRequiredViewAsType(source, R.id.change_display_name_edit, "field 'mEditDisplayName'", EditText.class);
    target.mDisplayNameTextLayout = Utils.findRequiredViewAsType(source, R.id.change_display_name_edit_layout, "field 'mDisplayNameTextLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDisplayNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    target.mSaveButton = null;
    target.mSaveProgressBar = null;
    target.mEditDisplayName = null;
    target.mDisplayNameTextLayout = null;

    // The listener holds the fragment, so removing it drops that reference from the button.
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
  }
}
