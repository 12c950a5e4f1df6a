package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds all ten review-row views by id; every one is required, so the row layout must contain each
 * id with a matching type.
 */
public class CriticReviewsAdapter$CriticReviewViewHolder_ViewBinding implements Unbinder {
    private CriticReviewsAdapter.CriticReviewViewHolder target;

    @UiThread
    public CriticReviewsAdapter$CriticReviewViewHolder_ViewBinding(CriticReviewsAdapter.CriticReviewViewHolder target, View source) {
        this.target = target;
        target.Critic = Utils.findRequiredViewAsType(source, 2131296490, "field 'Critic'", TextView.class);
        target.Publisher = Utils.findRequiredViewAsType(source, 2131297080, "field 'Publisher'", TextView.class);
        target.Quote = Utils.findRequiredViewAsType(source, 2131296491, "field 'Quote'", TextView.class);
        target.TopCritic = Utils.findRequiredViewAsType(source, 2131297367, "field 'TopCritic'", TextView.class);
        target.PublishDate = Utils.findRequiredViewAsType(source, 2131297079, "field 'PublishDate'", TextView.class);
        target.FullReview = Utils.findRequiredViewAsType(source, 2131296710, "field 'FullReview'", TextView.class);
        // Uses the same id as the header's rating view; the two live in different layouts, so each
        // finds its own view.
        target.Rating = Utils.findRequiredViewAsType(source, 2131296492, "field 'Rating'", ImageView.class);
        target.Avatar = Utils.findRequiredViewAsType(source, 2131296488, "field 'Avatar'", ImageView.class);
        target.Container = Utils.findRequiredView(source, 2131296489, "field 'Container'");
        target.Root = Utils.findRequiredViewAsType(source, 2131296824, "field 'Root'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CriticReviewsAdapter.CriticReviewViewHolder target = this.target;
        if (target == null) {
            // unbind is single-use; calling it again throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each field drops the holder's references to views once the binding is released.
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
