/*
 * Fills FingerprintDialog's title and cancel fields from the inflated layout and sends debounced
 * cancel clicks to cancelClicked. unbind clears both fields and the listener, and throws if it is
 * called twice.
 */
package com.brabelio.material.dialog;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FingerprintDialog_ViewBinding implements Unbinder {
  private FingerprintDialog target;

  private View cancelView;

  @UiThread
  public FingerprintDialog_ViewBinding(final FingerprintDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws with a message naming the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'mCancelButton' and method 'cancelClicked'");
    target.mCancelButton = Utils.castView(view, R.id.dialog_cancel, "field 'mCancelButton'", TextView.class);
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
    FingerprintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCancelButton = null;

    // Detaching the listener releases the anonymous class that holds the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
