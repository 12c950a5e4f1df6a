/*
 * Connects a FingerprintAuthReqDialog to its inflated layout. The constructor finds the title, the
 * two buttons and the checkbox in the source view, stores them in the dialog's fields, and
 * forwards clicks and checkbox changes to the dialog's handler methods. unbind reverses this and
 * can run only once per instance, which is why the three views that carry listeners are also kept
 * here.
 */
package com.brabelio.material.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.brabelio.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FingerprintAuthReqDialog_ViewBinding implements Unbinder {
  private FingerprintAuthReqDialog target;

  private View turnOnView;

  private View cancelView;

  private View checkboxView;

  @UiThread
  public FingerprintAuthReqDialog_ViewBinding(final FingerprintAuthReqDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the id is missing or the view
    // has the wrong type, so a layout change shows up here rather than later as a null field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_turn_on, "field 'mTurnOnButton' and method 'turnOnClicked'");
    target.mTurnOnButton = Utils.castView(view, R.id.dialog_turn_on, "field 'mTurnOnButton'", TextView.class);
    turnOnView = view;
    // The debouncing listener ignores a repeat click that arrives in quick succession, so a fast
    // double tap reaches turnOnClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnOnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'mCancelButton' and method 'cancelClicked'");
    target.mCancelButton = Utils.castView(view, R.id.dialog_cancel, "field 'mCancelButton'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'mDontAskCheckBox' and method 'onAskAuthenicationCheckBox'");
    target.mDontAskCheckBox = Utils.castView(view, R.id.checkbox, "field 'mDontAskCheckBox'", CheckBox.class);
    checkboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAskAuthenicationCheckBox(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintAuthReqDialog target = this.target;
    // A second call fails fast because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTurnOnButton = null;
    target.mCancelButton = null;
    target.mDontAskCheckBox = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer keep it reachable through them.
    turnOnView.setOnClickListener(null);
    turnOnView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    checkboxView = null;
  }
}
