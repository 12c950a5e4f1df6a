/*
 * Binds MoviesThisWeekendFragment's list, container and error-state fields to views in its layout,
 * and sends taps on the reload view to reload(). unbind nulls those fields and removes the
 * listener, and a second unbind throws.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelio.R;

public class MoviesThisWeekendFragment_ViewBinding implements Unbinder {

  private MoviesThisWeekendFragment target;

  private View reloadView;

  @UiThread
  public MoviesThisWeekendFragment_ViewBinding(final MoviesThisWeekendFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecycler'", RecyclerView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mContainer'", ViewGroup.class);
    target.mErrorState = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mErrorState'", RelativeLayout.class);
    // Like the fields above, the reload view is required, so a layout without it fails during
    // binding rather than leaving the tap unwired.
    view = Utils.findRequiredView(source, R.id.layout_ghost_reload, "method 'reload'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesThisWeekendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mContainer = null;
    target.mErrorState = null;

    // The listener is removed before the reference is cleared so that the view no longer holds the
    // fragment.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
