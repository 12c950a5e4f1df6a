/*
 * Binds the recycler and the swipe refresh container into PerformerDetailsFilmographyFragment and
 * fails at bind time if either id is missing. unbind() clears both fields once and throws on a
 * second call.
 */
package com.brabelio.material.fragment;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PerformerDetailsFilmographyFragment_ViewBinding implements Unbinder {
  private PerformerDetailsFilmographyFragment target;

  @UiThread
  public PerformerDetailsFilmographyFragment_ViewBinding(PerformerDetailsFilmographyFragment target,
      View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // The container is looked up without a type cast, so any View under this id is accepted.
    target.mContainer = Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformerDetailsFilmographyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mContainer = null;
  }
}
