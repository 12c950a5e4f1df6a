/*
 * Connects MovieDetailsCastInfoFragment to its inflated layout. The constructor finds the recycler
 * by id in the source view and assigns it to the fragment's mRecycler, and findRequiredViewAsType
 * fails when that view is absent. unbind nulls the field and the target, and a second call throws
 * IllegalStateException.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovieDetailsCastInfoFragment_ViewBinding implements Unbinder {
  private MovieDetailsCastInfoFragment target;

  @UiThread
  public MovieDetailsCastInfoFragment_ViewBinding(MovieDetailsCastInfoFragment target,
                                                  View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, 2131297122, "field 'mRecycler'",
                                                    RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailsCastInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
