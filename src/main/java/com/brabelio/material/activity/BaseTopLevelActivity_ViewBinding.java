/*
 * Binds the shared views of BaseTopLevelActivity: the coordinator layout, app bar, toolbar and
 * navigation bar are required. The location text and location pin are optional, so a layout that
 * lacks them still binds. Their click listeners are attached only when the view exists, and unbind
 * checks for null before clearing them.
 */
package com.brabelio.material.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelio.R;
import com.brabelio.material.customview.NavigationBar;

public class BaseTopLevelActivity_ViewBinding implements Unbinder {
  private BaseTopLevelActivity target;

  /**
   * Stays null when the layout has no location view. unbind depends on that.
   */
  private View viewLocation;

  private View viewLocationPin;

  @UiThread
  public BaseTopLevelActivity_ViewBinding(BaseTopLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTopLevelActivity_ViewBinding(final BaseTopLevelActivity target, View source) {
    this.target = target;

    View view;
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // A plain findViewById instead of a required lookup, so a missing view gives null instead of
    // failing.
    view = source.findViewById(R.id.location);
    // The field is set even when view is null. Activity code that reads mLocationTxt must allow
    // for a null value.
    target.mLocationTxt = Utils.castView(view, R.id.location, "field 'mLocationTxt'", TextView.class);
    if (view != null) {
      viewLocation = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.locationButtonClicked();
        }
      });
    }
    target.mNavBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'mNavBar'", NavigationBar.class);
    view = source.findViewById(R.id.locationPin);
    // The pin has no field of its own. It is looked up only to route clicks to locationPinClicked.
    if (view != null) {
      viewLocationPin = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.locationPinClicked();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTopLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mAppBar = null;
    target.mToolbar = null;
    target.mLocationTxt = null;
    target.mNavBar = null;

    // The null checks match the optional lookups in the constructor.
    if (viewLocation != null) {
      viewLocation.setOnClickListener(null);
      viewLocation = null;
    }
    if (viewLocationPin != null) {
      viewLocationPin.setOnClickListener(null);
      viewLocationPin = null;
    }
  }
}
