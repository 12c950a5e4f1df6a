/*
 * Binds the header holder's one title view when the binding is built, and clears it on unbind. The
 * view must exist and be a TextView, or construction fails.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PurchasesAdapter$PurchaseHeaderViewHolder_ViewBinding implements Unbinder {
  private PurchasesAdapter.PurchaseHeaderViewHolder target;

  @UiThread
  public PurchasesAdapter$PurchaseHeaderViewHolder_ViewBinding(
      PurchasesAdapter.PurchaseHeaderViewHolder target, View source) {
    this.target = target;

    // The raw numeric ID has no R constant behind it, so it must stay equal to the holder's
    // BindView annotation.
    target.Title = Utils.findRequiredViewAsType(source, 2131296749, "field 'Title'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PurchasesAdapter.PurchaseHeaderViewHolder target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer points at the title view.
    target.Title = null;
  }
}
