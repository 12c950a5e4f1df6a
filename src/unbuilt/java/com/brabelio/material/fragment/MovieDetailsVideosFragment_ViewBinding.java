/*
 * Assigns the recycler from the videos fragment's layout to its mRecycler field and clears that
 * field on unbind.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class MovieDetailsVideosFragment_ViewBinding implements Unbinder {
  private MovieDetailsVideosFragment target;

  @UiThread
  public MovieDetailsVideosFragment_ViewBinding(MovieDetailsVideosFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailsVideosFragment target = this.target;
    // The target is cleared first, so calling unbind a second time fails here and not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
