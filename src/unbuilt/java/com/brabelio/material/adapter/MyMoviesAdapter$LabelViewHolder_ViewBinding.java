/*
 * Binds the heading text view of a MyMoviesAdapter label row by its numeric resource id, checking
 * that it is a TextView, and clears that field on unbind.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyMoviesAdapter$LabelViewHolder_ViewBinding implements Unbinder {
  private MyMoviesAdapter.LabelViewHolder target;

  @UiThread
  public MyMoviesAdapter$LabelViewHolder_ViewBinding(MyMoviesAdapter.LabelViewHolder target,
      View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, 2131296815, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoviesAdapter.LabelViewHolder target = this.target;
    // Calling unbind a second time throws, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}
