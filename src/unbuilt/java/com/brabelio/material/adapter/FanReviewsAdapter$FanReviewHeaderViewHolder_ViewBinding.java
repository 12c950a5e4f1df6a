/*
 * Extends the review-item binding for the header holder. The superclass constructor first binds
 * the shared review views, and this one then adds the score, button, total-rating image, review
 * container and edit icon. Unbind reverses the order, clearing these five fields before delegating
 * to the superclass, and throws if called twice.
 */
package com.brabelio.material.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brabelio.R;

public class FanReviewsAdapter$FanReviewHeaderViewHolder_ViewBinding extends FanReviewsAdapter$FanReviewViewHolder_ViewBinding {
  private FanReviewsAdapter.FanReviewHeaderViewHolder target;

  @UiThread
  public FanReviewsAdapter$FanReviewHeaderViewHolder_ViewBinding(FanReviewsAdapter.FanReviewHeaderViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.Score = Utils.findRequiredViewAsType(source, R.id.rating_score, "field 'Score'", TextView.class);
    target.Button = Utils.findRequiredViewAsType(source, R.id.review_button, "field 'Button'", TextView.class);
    target.TotalRating = Utils.findRequiredViewAsType(source, R.id.rating_stars, "field 'TotalRating'", ImageView.class);
    // ReviewContainer and Edit are looked up as plain View, so only their presence is checked, not
    // their type.
    target.ReviewContainer = Utils.findRequiredView(source, R.id.review_item, "field 'ReviewContainer'");
    target.Edit = Utils.findRequiredView(source, R.id.edit_icon, "field 'Edit'");
  }

  @Override
  public void unbind() {
    FanReviewsAdapter.FanReviewHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Score = null;
    target.Button = null;
    target.TotalRating = null;
    target.ReviewContainer = null;
    target.Edit = null;

    super.unbind();
  }
}
