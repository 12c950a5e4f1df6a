/*
 * Binds a fan-review item's container, name, review, comment and rating views into the holder by
 * id, and nulls them on unbind. It also serves as the superclass of the header binding, which
 * relies on this constructor and unbind for the shared fields. Unbind throws on a second call
 * because the target is dropped on the first.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class FanReviewsAdapter$FanReviewViewHolder_ViewBinding implements Unbinder {
  private FanReviewsAdapter.FanReviewViewHolder target;

  @UiThread
  public FanReviewsAdapter$FanReviewViewHolder_ViewBinding(FanReviewsAdapter.FanReviewViewHolder target, View source) {
    this.target = target;

    // The container is found by a numeric id instead of an R constant, the same value given in the
    // holder field's @BindView.
    target.Container = Utils.findRequiredViewAsType(source, 2131297153, "field 'Container'", ViewGroup.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Name'", TextView.class);
    target.Review = Utils.findRequiredViewAsType(source, R.id.review, "field 'Review'", TextView.class);
    target.Comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'Comment'", TextView.class);
    target.Rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'Rating'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanReviewsAdapter.FanReviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Container = null;
    target.Name = null;
    target.Review = null;
    target.Comment = null;
    target.Rating = null;
  }
}
