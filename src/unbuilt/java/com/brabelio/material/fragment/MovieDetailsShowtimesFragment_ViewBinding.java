/*
 * Looks up the recycler and container views in the showtimes fragment's inflated layout and
 * assigns them to that fragment's fields, then sets both fields back to null on unbind.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class MovieDetailsShowtimesFragment_ViewBinding implements Unbinder {
  private MovieDetailsShowtimesFragment target;

  @UiThread
  public MovieDetailsShowtimesFragment_ViewBinding(MovieDetailsShowtimesFragment target,
      View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailsShowtimesFragment target = this.target;
    // The target is cleared before the fields are, so a second unbind on the same binding always
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mContainer = null;
  }
}
