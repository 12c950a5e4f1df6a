/*
 * Binds a SpotlightSection's recycler field to the view with the recycler id under its root, and
 * clears that field on unbind. The one-argument constructor uses the section itself as the root. A
 * second unbind throws because the target has already been cleared.
 */
package com.brabelio.material.customview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class SpotlightSection_ViewBinding implements Unbinder {
  private SpotlightSection target;

  @UiThread
  public SpotlightSection_ViewBinding(SpotlightSection target) {
    this(target, target);
  }

  @UiThread
  public SpotlightSection_ViewBinding(SpotlightSection target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotlightSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
