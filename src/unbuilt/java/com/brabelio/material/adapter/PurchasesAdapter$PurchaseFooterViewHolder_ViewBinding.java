/*
 * Binds the footer's three views to a footer holder and nulls them again on unbind: the
 * no-purchase image, the sign-in container and its button. The binding must run before bindFooter
 * in the adapter reads these fields.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PurchasesAdapter$PurchaseFooterViewHolder_ViewBinding implements Unbinder {
  private PurchasesAdapter.PurchaseFooterViewHolder target;

  @UiThread
  public PurchasesAdapter$PurchaseFooterViewHolder_ViewBinding(
      PurchasesAdapter.PurchaseFooterViewHolder target, View source) {
    this.target = target;

    target.NoPurchaseImage = Utils.findRequiredView(source, R.id.no_purchase_image, "field 'NoPurchaseImage'");
    target.SignInContainer = Utils.findRequiredView(source, R.id.sign_in_container, "field 'SignInContainer'");
    target.SignInButton = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'SignInButton'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PurchasesAdapter.PurchaseFooterViewHolder target = this.target;
    // Throws on a second unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NoPurchaseImage = null;
    target.SignInContainer = null;
    target.SignInButton = null;
  }
}
