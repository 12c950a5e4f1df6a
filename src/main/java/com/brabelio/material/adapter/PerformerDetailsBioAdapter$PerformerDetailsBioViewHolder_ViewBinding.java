/*
 * Binds the container and bio text views of a performer bio row to the
 * PerformerDetailsBioViewHolder fields and clears them on unbind. Each lookup checks the declared
 * view type and throws, naming the field, if the view is missing or of another type.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.brabelio.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PerformerDetailsBioAdapter$PerformerDetailsBioViewHolder_ViewBinding implements Unbinder {
  private PerformerDetailsBioAdapter.PerformerDetailsBioViewHolder target;

  @UiThread
  public PerformerDetailsBioAdapter$PerformerDetailsBioViewHolder_ViewBinding(
      PerformerDetailsBioAdapter.PerformerDetailsBioViewHolder target, View source) {
    this.target = target;

    target.Container = Utils.findRequiredViewAsType(source, R.id.container, "field 'Container'", ViewGroup.class);
    target.Bio = Utils.findRequiredViewAsType(source, R.id.bio, "field 'Bio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformerDetailsBioAdapter.PerformerDetailsBioViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Container = null;
    target.Bio = null;
  }
}
