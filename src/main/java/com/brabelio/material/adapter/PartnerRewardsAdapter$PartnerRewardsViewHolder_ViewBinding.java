/*
 * Binds the logo, name and number views of a partner reward row to the PartnerRewardsViewHolder
 * fields and later clears them. Each view is found by resource id and checked against its declared
 * type, and a missing or mistyped view makes the lookup throw with the field named in the message.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PartnerRewardsAdapter$PartnerRewardsViewHolder_ViewBinding implements Unbinder {
  private PartnerRewardsAdapter.PartnerRewardsViewHolder target;

  @UiThread
  public PartnerRewardsAdapter$PartnerRewardsViewHolder_ViewBinding(
      PartnerRewardsAdapter.PartnerRewardsViewHolder target, View source) {
    this.target = target;

    target.Logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'Logo'", AppCompatImageView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Name'", TextView.class);
    target.Number = Utils.findRequiredViewAsType(source, R.id.number, "field 'Number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerRewardsAdapter.PartnerRewardsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Logo = null;
    target.Name = null;
    target.Number = null;
  }
}
