/*
 * Binds the five views of the critic reviews header holder, looked up by id under the given root:
 * score text, rating icon, meter image, rating container and outer container. ButterKnife's
 * lookups fail with the quoted field name when an id is missing, and the typed lookups also fail
 * when the view has the wrong class. unbind clears every field and then refuses to run a second
 * time.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CriticReviewsAdapter$CriticReviewHeaderViewHolder_ViewBinding implements Unbinder {
    private CriticReviewsAdapter.CriticReviewHeaderViewHolder target;

    @UiThread
    public CriticReviewsAdapter$CriticReviewHeaderViewHolder_ViewBinding(CriticReviewsAdapter.CriticReviewHeaderViewHolder target, View source) {
        this.target = target;
        target.score = Utils.findRequiredViewAsType(source, R.id.item_score, "field 'score'", TextView.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.critic_rating, "field 'rating'", ImageView.class);
        target.meter = Utils.findRequiredViewAsType(source, R.id.tomatometer, "field 'meter'", ImageView.class);
        // ratingContainer is taken as a plain View because the holder only toggles its visibility.
        target.ratingContainer = Utils.findRequiredView(source, R.id.rating_container, "field 'ratingContainer'");
        target.container = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'container'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CriticReviewsAdapter.CriticReviewHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind hit the null check above.
        this.target = null;
        target.score = null;
        target.rating = null;
        target.meter = null;
        target.ratingContainer = null;
        target.container = null;
    }
}
