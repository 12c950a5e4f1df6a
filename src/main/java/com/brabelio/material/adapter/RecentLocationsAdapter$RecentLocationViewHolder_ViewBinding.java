/*
 * Looks up the location text view in an inflated row and stores it in the holder, then clears that
 * reference again on unbind. The constructor fills the field, and each binding object may be
 * unbound only once.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecentLocationsAdapter$RecentLocationViewHolder_ViewBinding implements Unbinder {
  private RecentLocationsAdapter.RecentLocationViewHolder target;

  @UiThread
  public RecentLocationsAdapter$RecentLocationViewHolder_ViewBinding(
      RecentLocationsAdapter.RecentLocationViewHolder target, View source) {
    this.target = target;

    target.LocationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'LocationText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RecentLocationsAdapter.RecentLocationViewHolder target = this.target;
    // A second unbind call fails here because the first call already nulled target, so a binding
    // can be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LocationText = null;
  }
}
