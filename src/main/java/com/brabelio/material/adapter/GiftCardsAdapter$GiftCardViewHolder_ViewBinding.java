/*
 * Wires a gift-card item view to its holder: the constructor finds the container and thumbnail by
 * id and stores them in the holder, and unbind nulls them again. Unbind works only once; a second
 * call throws because the target was already cleared.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class GiftCardsAdapter$GiftCardViewHolder_ViewBinding implements Unbinder {
  private GiftCardsAdapter.GiftCardViewHolder target;

  @UiThread
  public GiftCardsAdapter$GiftCardViewHolder_ViewBinding(GiftCardsAdapter.GiftCardViewHolder target, View source) {
    this.target = target;

    // Construction fails here if the layout lacks this id or the view is not a ViewGroup.
    target.Container = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'Container'", ViewGroup.class);
    target.Thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'Thumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardsAdapter.GiftCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Container = null;
    target.Thumbnail = null;
  }
}
