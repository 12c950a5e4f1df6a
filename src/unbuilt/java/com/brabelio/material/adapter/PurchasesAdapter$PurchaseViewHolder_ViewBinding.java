/*
 * Binds the seven views of one purchase row to a purchase holder and releases them on unbind:
 * container, title, theater, date, tickets, poster and status. findRequiredViewAsType fails as
 * soon as the row is bound if a view is missing or of another type. So a layout mismatch shows up
 * when the holder is created, not later when bindPurchase fills the row.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PurchasesAdapter$PurchaseViewHolder_ViewBinding implements Unbinder {
  private PurchasesAdapter.PurchaseViewHolder target;

  @UiThread
  public PurchasesAdapter$PurchaseViewHolder_ViewBinding(PurchasesAdapter.PurchaseViewHolder target,
      View source) {
    this.target = target;

    target.Container = Utils.findRequiredViewAsType(source, R.id.container, "field 'Container'", ViewGroup.class);
    target.Title = Utils.findRequiredViewAsType(source, 2131297087, "field 'Title'", TextView.class);
    target.Theater = Utils.findRequiredViewAsType(source, R.id.theater, "field 'Theater'", TextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.date, "field 'Date'", TextView.class);
    target.Tickets = Utils.findRequiredViewAsType(source, R.id.tickets, "field 'Tickets'", TextView.class);
    target.Poster = Utils.findRequiredViewAsType(source, R.id.image, "field 'Poster'", AppCompatImageView.class);
    target.Status = Utils.findRequiredViewAsType(source, R.id.status, "field 'Status'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PurchasesAdapter.PurchaseViewHolder target = this.target;
    // A repeated unbind throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer keeps the row's views alive once unbound.
    target.Container = null;
    target.Title = null;
    target.Theater = null;
    target.Date = null;
    target.Tickets = null;
    target.Poster = null;
    target.Status = null;
  }
}
