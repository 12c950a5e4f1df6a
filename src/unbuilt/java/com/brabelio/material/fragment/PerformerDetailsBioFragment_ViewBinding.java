/*
 * Binds the recycler from the layout into PerformerDetailsBioFragment.mRecycler and fails at bind
 * time if the id is missing or is not a RecyclerView. unbind() clears it once and throws on a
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

public class PerformerDetailsBioFragment_ViewBinding implements Unbinder {
  private PerformerDetailsBioFragment target;

  @UiThread
  public PerformerDetailsBioFragment_ViewBinding(PerformerDetailsBioFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformerDetailsBioFragment target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
