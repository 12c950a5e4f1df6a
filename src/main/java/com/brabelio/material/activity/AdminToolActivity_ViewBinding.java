/*
 * Binds AdminToolActivity's fields to views in its layout and routes four button clicks to its
 * handler methods. The constructor looks up every view and fails if one is missing. unbind undoes
 * it: it clears the fields, detaches the click listeners and then refuses a second call.
 */
package com.brabelio.material.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelio.R;

public class AdminToolActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is also the guard against unbinding twice.
   */
  private AdminToolActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View viewClearFrdiCache;

  private View viewNotifyUpcoming;

  private View viewNotifyRate;

  private View viewCityCircles;

  @UiThread
  public AdminToolActivity_ViewBinding(AdminToolActivity target) {
    // Binds against the window's decor view, so lookups cover the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminToolActivity_ViewBinding(final AdminToolActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup that fails at bind time if the id is absent or the view has the wrong
    // type, rather than leaving a null field.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mEnvironmentSpinner = Utils.findRequiredViewAsType(source, R.id.environment, "field 'mEnvironmentSpinner'", Spinner.class);
    target.mAdsSwitch = Utils.findRequiredViewAsType(source, R.id.ads, "field 'mAdsSwitch'", Switch.class);
    target.mVprTestModeSwitch = Utils.findRequiredViewAsType(source, R.id.vprTestMode, "field 'mVprTestModeSwitch'", Switch.class);
    target.mSpotlightPreviewSwitch = Utils.findRequiredViewAsType(source, R.id.spotlightPreview, "field 'mSpotlightPreviewSwitch'", Switch.class);
    target.mTarsPreviewSwitch = Utils.findRequiredViewAsType(source, R.id.tarsPreview, "field 'mTarsPreviewSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.clearFrdiCache, "method 'clearFrdiCacheClicked'");
    viewClearFrdiCache = view;
    // A debouncing listener, so quick repeated taps are not all passed on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearFrdiCacheClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifyUpcoming, "method 'notifyUpcomingClicked'");
    viewNotifyUpcoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notifyUpcomingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifyRate, "method 'notifyRateClicked'");
    viewNotifyRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notifyRateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cityCircles, "method 'cityCirclesClicked'");
    viewCityCircles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cityCirclesClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminToolActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the activity and its views.
    target.mCoordinatorLayout = null;
    target.mEnvironmentSpinner = null;
    target.mAdsSwitch = null;
    target.mVprTestModeSwitch = null;
    target.mSpotlightPreviewSwitch = null;
    target.mTarsPreviewSwitch = null;

    viewClearFrdiCache.setOnClickListener(null);
    viewClearFrdiCache = null;
    viewNotifyUpcoming.setOnClickListener(null);
    viewNotifyUpcoming = null;
    viewNotifyRate.setOnClickListener(null);
    viewNotifyRate = null;
    viewCityCircles.setOnClickListener(null);
    viewCityCircles = null;
  }
}
