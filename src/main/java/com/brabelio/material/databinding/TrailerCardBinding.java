/*
 * Holds the card view, title and image of the trailer card layout, found once by id. Inflate
 * always inflates detached, adds the root to the parent only when asked, and then calls bind. Bind
 * looks the views up in order and throws at the first missing id. Note that the field names differ
 * from the ids: trailerCard is trailer_card_view, title is trailer_card_title and trailerImage is
 * trailer_card_image.
 */
package com.brabelio.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout trailer_card: the trailer card of a ticket: the card, the movie's title and the trailer's image.
 */
public final class TrailerCardBinding implements ViewBinding {
    /**
     * The layout's top view, reached only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView trailerCard;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final AppCompatImageView trailerImage;

    /**
     * Private, so every binding has passed the lookups in bind.
     */
    private TrailerCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView trailerCard, @NonNull MaterialTextView title, @NonNull AppCompatImageView trailerImage) {
        this.rootView = rootView;
        this.trailerCard = trailerCard;
        this.title = title;
        this.trailerImage = trailerImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrailerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrailerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the return value the card's root, whatever attachToParent is.
        View root = inflater.inflate(R.layout.trailer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrailerCardBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Any missing view breaks out of this block; only a complete set reaches the return.
        missingId: {
            id = R.id.trailer_card_view;
            // The first lookup to fail decides the message: with no trailer_card_view, the later
            // ids are never checked.
            MaterialCardView trailerCard = ViewBindings.findChildViewById(rootView, id);
            if (trailerCard == null) {
                break missingId;
            }
            id = R.id.trailer_card_title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.trailer_card_image;
            AppCompatImageView trailerImage = ViewBindings.findChildViewById(rootView, id);
            if (trailerImage == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so a layout with another top view throws
            // ClassCastException here.
            return new TrailerCardBinding((FrameLayout) rootView, trailerCard, title, trailerImage);
        }
        // id is the lookup that failed; its resource name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
