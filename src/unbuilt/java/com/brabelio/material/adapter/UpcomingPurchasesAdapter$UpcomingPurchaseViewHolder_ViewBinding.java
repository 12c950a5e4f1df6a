/*
 * Binds the seven views of one upcoming-purchase list item into its view holder, and releases them
 * again. The constructor looks up each view by id under the given root and stores it in the
 * matching holder field. unbind clears those fields and may run only once per binding.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class UpcomingPurchasesAdapter$UpcomingPurchaseViewHolder_ViewBinding implements Unbinder {
  private UpcomingPurchasesAdapter.UpcomingPurchaseViewHolder target;

  @UiThread
  public UpcomingPurchasesAdapter$UpcomingPurchaseViewHolder_ViewBinding(UpcomingPurchasesAdapter.UpcomingPurchaseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, so
    // a layout change shows up at bind time rather than as a later null.
    target.Root = Utils.findRequiredViewAsType(source, R.id.container, "field 'Root'", ViewGroup.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.title, "field 'Title'", TextView.class);
    target.RateRun = Utils.findRequiredViewAsType(source, R.id.rateRun, "field 'RateRun'", TextView.class);
    target.StartsIn = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'StartsIn'", TextView.class);
    target.CountDown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'CountDown'", TextView.class);
    target.TheaterName = Utils.findRequiredViewAsType(source, R.id.theater, "field 'TheaterName'", TextView.class);
    target.SeeTicket = Utils.findRequiredViewAsType(source, R.id.ticket, "field 'SeeTicket'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingPurchasesAdapter.UpcomingPurchaseViewHolder target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Root = null;
    target.Title = null;
    target.RateRun = null;
    target.StartsIn = null;
    target.CountDown = null;
    target.TheaterName = null;
    target.SeeTicket = null;
  }
}
