/*
 * Binds BuildingVprActivity's building-information text and its top and bottom ticket views. The
 * up icon's clicks go to onUpClicked. All four views are required, and unbind clears the fields
 * and the listener once, failing if it is called again.
 */
package com.brabelio.material.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelio.R;

public class BuildingVprActivity_ViewBinding implements Unbinder {
  private BuildingVprActivity target;

  private View viewUp;

  @UiThread
  public BuildingVprActivity_ViewBinding(BuildingVprActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingVprActivity_ViewBinding(final BuildingVprActivity target, View source) {
    this.target = target;

    View view;
    target.mBuildingInformation = Utils.findRequiredViewAsType(source, R.id.building_information, "field 'mBuildingInformation'", TextView.class);
    // The ticket views are bound as plain View, with no type check.
    target.mBottomTicket = Utils.findRequiredView(source, R.id.bottom_ticket_info, "field 'mBottomTicket'");
    target.mTopTicket = Utils.findRequiredView(source, R.id.top_ticket_info, "field 'mTopTicket'");
    view = Utils.findRequiredView(source, R.id.up_svg, "method 'onUpClicked'");
    viewUp = view;
    // A debounced listener, so a burst of taps on the up icon is not all passed to onUpClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingVprActivity target = this.target;
    // Unbinding a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuildingInformation = null;
    target.mBottomTicket = null;
    target.mTopTicket = null;

    viewUp.setOnClickListener(null);
    viewUp = null;
  }
}
