/*
 * Connects a MyMoviesFragment to the views in its layout and later disconnects it. The constructor
 * finds seven views by id and stores them in the fragment's fields. It then sends clicks on the
 * join and reload buttons to the fragment's join() and reload() methods. unbind() undoes each of
 * these steps and may run only once per binding.
 */
package com.brabelio.material.fragment;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyMoviesFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value means the binding was already
   * released.
   */
  private MyMoviesFragment target;

  /**
   * Kept only so unbind() can remove the click listener it put on the join button.
   */
  private View joinView;

  private View reloadView;

  @UiThread
  public MyMoviesFragment_ViewBinding(final MyMoviesFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyState = Utils.findRequiredViewAsType(source, R.id.state_layout_empty, "field 'mEmptyState'", RelativeLayout.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mEmptyText'", TextView.class);
    target.mLoggedOutState = Utils.findRequiredViewAsType(source, R.id.state_layout_logged_out, "field 'mLoggedOutState'", RelativeLayout.class);
    target.mLoggedOutText = Utils.findRequiredViewAsType(source, R.id.text_logged_out, "field 'mLoggedOutText'", TextView.class);
    target.mErrorState = Utils.findRequiredViewAsType(source, R.id.state_layout_error, "field 'mErrorState'", RelativeLayout.class);
    // Each required lookup throws an exception, naming the field or method from its description
    // string, when the layout has no view with that id. A layout change that drops a view
    // therefore fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.button_join, "method 'join'");
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.join();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reload, "method 'reload'");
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
    MyMoviesFragment target = this.target;
    // A second unbind() throws here with a clear message, before it reaches listener removal on
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.mEmptyState = null;
    target.mEmptyText = null;
    target.mLoggedOutState = null;
    target.mLoggedOutText = null;
    target.mErrorState = null;

    joinView.setOnClickListener(null);
    joinView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
