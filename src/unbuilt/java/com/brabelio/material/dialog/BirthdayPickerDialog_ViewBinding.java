/*
 * Fills BirthdayPickerDialog's title, both number pickers and both buttons from the inflated view,
 * and routes debounced clicks on the save and cancel buttons to saveClicked and cancelClicked. The
 * pickers get no listener; their values are read only when save is clicked. unbind clears every
 * field, detaches both click listeners, and can run only once.
 */
package com.brabelio.material.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BirthdayPickerDialog_ViewBinding implements Unbinder {
  private BirthdayPickerDialog target;

  private View saveView;

  private View cancelView;

  @UiThread
  public BirthdayPickerDialog_ViewBinding(final BirthdayPickerDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted field description when the id is missing or the view
    // is not of the stated type.
    target.mTitle = Utils.findRequiredViewAsType(source, 2131296849, "field 'mTitle'", TextView.class);
    target.mMonthPicker = Utils.findRequiredViewAsType(source, 2131296938, "field 'mMonthPicker'", NumberPicker.class);
    target.mDayPicker = Utils.findRequiredViewAsType(source, 2131296510, "field 'mDayPicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, 2131296848, "field 'mSaveButton' and method 'saveClicked'");
    target.mSaveButton = Utils.castView(view, 2131296848, "field 'mSaveButton'", TextView.class);
    saveView = view;
    // Debouncing ignores a quick second tap, so one burst of taps reaches saveClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131296832, "field 'mCancelButton' and method 'cancelClicked'");
    target.mCancelButton = Utils.castView(view, 2131296832, "field 'mCancelButton'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthdayPickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMonthPicker = null;
    target.mDayPicker = null;
    target.mSaveButton = null;
    target.mCancelButton = null;

    // Clearing the listeners drops the anonymous classes holding the dialog, and nulling saveView
    // and cancelView leaves this binder holding no views.
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
