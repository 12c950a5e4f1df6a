/*
 * Attaches the ten views of one critic review row to the CriticReviewViewHolder fields, by id
 * under the row's root view, and detaches them on unbind. Every field except Container is looked
 * up with a type check for TextView, ImageView or ViewGroup. The holder's constructor calls
 * ButterKnife.bind and then applies fonts to these fields, so the lookups must finish before those
 * font calls. Field names here must match the holder's own names, because they are assigned
 * directly.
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

public class CriticReviewsAdapter$CriticReviewViewHolder_ViewBinding implements Unbinder {
    private CriticReviewsAdapter.CriticReviewViewHolder target;

    @UiThread
    public CriticReviewsAdapter$CriticReviewViewHolder_ViewBinding(CriticReviewsAdapter.CriticReviewViewHolder target, View source) {
        this.target = target;
        target.Critic = Utils.findRequiredViewAsType(source, R.id.critic_name, "field 'Critic'", TextView.class);
        target.Publisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'Publisher'", TextView.class);
        target.Quote = Utils.findRequiredViewAsType(source, R.id.critic_quote, "field 'Quote'", TextView.class);
        target.TopCritic = Utils.findRequiredViewAsType(source, R.id.top_critic, "field 'TopCritic'", TextView.class);
        target.PublishDate = Utils.findRequiredViewAsType(source, R.id.publish_date, "field 'PublishDate'", TextView.class);
        target.FullReview = Utils.findRequiredViewAsType(source, R.id.full_review, "field 'FullReview'", TextView.class);
        // The header holder uses the same critic_rating id, but each lookup searches only its own
        // row view, so the two never collide.
        target.Rating = Utils.findRequiredViewAsType(source, R.id.critic_rating, "field 'Rating'", ImageView.class);
        target.Avatar = Utils.findRequiredViewAsType(source, R.id.critic_avatar, "field 'Avatar'", ImageView.class);
        // Container is taken as a plain View because the adapter only shows or hides it.
        target.Container = Utils.findRequiredView(source, R.id.critic_container, "field 'Container'");
        target.Root = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'Root'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the null check and the clearing below act on the same target.
        CriticReviewsAdapter.CriticReviewViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeated unbind throw instead of clearing twice.
        this.target = null;
        target.Critic = null;
        target.Publisher = null;
        target.Quote = null;
        target.TopCritic = null;
        target.PublishDate = null;
        target.FullReview = null;
        target.Rating = null;
        target.Avatar = null;
        target.Container = null;
        target.Root = null;
    }
}
