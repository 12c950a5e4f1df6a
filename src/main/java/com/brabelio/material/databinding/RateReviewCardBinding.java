/*
 * Holds the three views of the rate-and-review card layout, found once by id. Inflate inflates the
 * layout detached, may add its root to a parent, and then calls bind. Bind looks up the image, the
 * rating bar and the button in that order, and throws naming the first id it does not find. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.brabelio.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout rate_review_card: the rate-and-review card of a ticket: the movie's image, the star rating and the review button.
 */
public final class RateReviewCardBinding implements ViewBinding {
    /**
     * The layout's top view, returned only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView rateReviewImage;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final MaterialButton reviewButton;

    /**
     * Private, so a binding exists only after bind has found all three views.
     */
    private RateReviewCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView rateReviewImage, @NonNull RatingBar ratingBar, @NonNull MaterialButton reviewButton) {
        this.rootView = rootView;
        this.rateReviewImage = rateReviewImage;
        this.ratingBar = ratingBar;
        this.reviewButton = reviewButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateReviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so bind receives the card's own root even when it is attached
        // afterwards.
        View root = inflater.inflate(R.layout.rate_review_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateReviewCardBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // A null lookup breaks out of this block to the throw; a complete set returns from inside
        // it.
        missingId: {
            id = R.id.rate_review_image;
            // With the image present but rating_bar and review_button both missing, id holds
            // rating_bar when the block is left, so that is the id reported.
            AppCompatImageView rateReviewImage = ViewBindings.findChildViewById(rootView, id);
            if (rateReviewImage == null) {
                break missingId;
            }
            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.review_button;
            MaterialButton reviewButton = ViewBindings.findChildViewById(rootView, id);
            if (reviewButton == null) {
                break missingId;
            }
            // The cast assumes the layout's top view is a LinearLayout; any other root throws
            // ClassCastException here.
            return new RateReviewCardBinding((LinearLayout) rootView, rateReviewImage, ratingBar, reviewButton);
        }
        // Turns the failed id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
