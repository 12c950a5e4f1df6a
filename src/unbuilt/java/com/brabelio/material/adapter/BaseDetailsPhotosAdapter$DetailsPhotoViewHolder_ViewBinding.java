/*
 * Looks up the container and thumbnail views of a photo view holder in its item view and stores
 * them in the holder's public fields. The constructor must run before the fields are read, and
 * unbind clears them. Utils.findRequiredViewAsType throws if either view is missing or has another
 * type.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseDetailsPhotosAdapter$DetailsPhotoViewHolder_ViewBinding implements Unbinder {
  private BaseDetailsPhotosAdapter.DetailsPhotoViewHolder target;

  @UiThread
  public BaseDetailsPhotosAdapter$DetailsPhotoViewHolder_ViewBinding(
      BaseDetailsPhotosAdapter.DetailsPhotoViewHolder target, View source) {
    this.target = target;

    target.Container = Utils.findRequiredViewAsType(source, R.id.ItemContainer, "field 'Container'", ViewGroup.class);
    target.Thumbnail = Utils.findRequiredViewAsType(source, R.id.Thumbnail, "field 'Thumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDetailsPhotosAdapter.DetailsPhotoViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind call lands here and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Container = null;
    target.Thumbnail = null;
  }
}
