/*
 * Assigns NotificationsInterceptDialog's Later and Sign Up buttons from the inflated view and
 * clears them on unbind. No listeners are attached here because the dialog sets its own click
 * listeners in onCreateView.
 */
package com.brabelio.material.dialog;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationsInterceptDialog_ViewBinding implements Unbinder {
  private NotificationsInterceptDialog target;

  @UiThread
  public NotificationsInterceptDialog_ViewBinding(NotificationsInterceptDialog target,
      View source) {
    this.target = target;

    target.mLater = Utils.findRequiredViewAsType(source, R.id.later, "field 'mLater'", Button.class);
    target.mSignUp = Utils.findRequiredViewAsType(source, R.id.sign_up, "field 'mSignUp'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsInterceptDialog target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLater = null;
    target.mSignUp = null;
  }
}
