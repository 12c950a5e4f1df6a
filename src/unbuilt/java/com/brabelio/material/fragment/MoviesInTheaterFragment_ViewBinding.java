/*
 * Connects MoviesInTheaterFragment's annotated fields to views in the inflated layout and routes
 * taps on the reload view to reload(). The constructor looks up each required view by id and
 * assigns it directly to the fragment's package-visible fields. unbind undoes every assignment and
 * detaches the click listener, and it may only run once per binding.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelio.R;

public class MoviesInTheaterFragment_ViewBinding implements Unbinder {

  private MoviesInTheaterFragment target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View reloadView;

  @UiThread
  public MoviesInTheaterFragment_ViewBinding(final MoviesInTheaterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecycler'", RecyclerView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mContainer'", ViewGroup.class);
    target.mFeaturedContainer = Utils.findRequiredViewAsType(source, R.id.layout_featured, "field 'mFeaturedContainer'", RelativeLayout.class);
    target.mFeaturedBackground = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'mFeaturedBackground'", ImageView.class);
    target.mFeaturedTitle = Utils.findRequiredViewAsType(source, R.id.featured_title, "field 'mFeaturedTitle'", TextView.class);
    target.mFeaturedReleaseDate = Utils.findRequiredViewAsType(source, R.id.featured_release_date, "field 'mFeaturedReleaseDate'", TextView.class);
    target.mFeaturedButton = Utils.findRequiredViewAsType(source, R.id.featured_button, "field 'mFeaturedButton'", Button.class);
    target.mErrorState = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mErrorState'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_ghost_reload, "method 'reload'");
    reloadView = view;
    // The debouncing listener collapses rapid repeat taps into a single reload call.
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
    MoviesInTheaterFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mContainer = null;
    target.mFeaturedContainer = null;
    target.mFeaturedBackground = null;
    target.mFeaturedTitle = null;
    target.mFeaturedReleaseDate = null;
    target.mFeaturedButton = null;
    target.mErrorState = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
