/*
 * Holds direct references to the views of one inflated layout. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and hands the root to bind. bind looks
 * up each required id in a fixed order and builds the binding only when all are found. Otherwise
 * it throws a NullPointerException naming the first missing id. The root must be a LinearLayout.
 */
package com.brabelio.material.customview.ticketcards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.brabelio.material.customview.FanAlertButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout view_ticket_card_whats_next: the what's-next card of a ticket: a single movie's trailer card with its fan alert button, or a list of movies, and the loading indicator.
 */
public final class ViewTicketCardWhatsNextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final LinearLayout singleMovieGroup;

    @NonNull
    public final MaterialCardView whatsNextCard;

    @NonNull
    public final AppCompatImageView trailerImage;

    @NonNull
    public final MaterialTextView trailerTitle;

    @NonNull
    public final FanAlertButton alertButton;

    @NonNull
    public final RecyclerView whatsNextList;

    @NonNull
    public final ProgressBar loadingIndicator;

    /**
     * Private, so only bind creates bindings and every field is non-null.
     */
    private ViewTicketCardWhatsNextBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView title, @NonNull MaterialTextView description, @NonNull LinearLayout singleMovieGroup, @NonNull MaterialCardView whatsNextCard, @NonNull AppCompatImageView trailerImage, @NonNull MaterialTextView trailerTitle, @NonNull FanAlertButton alertButton, @NonNull RecyclerView whatsNextList, @NonNull ProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.singleMovieGroup = singleMovieGroup;
        this.whatsNextCard = whatsNextCard;
        this.trailerImage = trailerImage;
        this.trailerTitle = trailerTitle;
        this.alertButton = alertButton;
        this.whatsNextList = whatsNextList;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTicketCardWhatsNextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not applied until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTicketCardWhatsNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root; it is never attached here.
        View root = inflater.inflate(R.layout.view_ticket_card_whats_next, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTicketCardWhatsNextBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Any break leaves the block, skips the return and falls to the error below, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.whats_next_title;
            // Searches the root's children and their descendants.
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.whats_next_description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.single_movie_group;
            LinearLayout singleMovieGroup = ViewBindings.findChildViewById(rootView, id);
            if (singleMovieGroup == null) {
                break missingId;
            }
            // For example, if whats_next_card is missing, the lookups after it never run and the
            // message names that id.
            id = R.id.whats_next_card;
            MaterialCardView whatsNextCard = ViewBindings.findChildViewById(rootView, id);
            if (whatsNextCard == null) {
                break missingId;
            }
            id = R.id.whats_next_trailer_image;
            AppCompatImageView trailerImage = ViewBindings.findChildViewById(rootView, id);
            if (trailerImage == null) {
                break missingId;
            }
            id = R.id.whats_next_trailer_title;
            MaterialTextView trailerTitle = ViewBindings.findChildViewById(rootView, id);
            if (trailerTitle == null) {
                break missingId;
            }
            id = R.id.whats_next_alert_button;
            FanAlertButton alertButton = ViewBindings.findChildViewById(rootView, id);
            if (alertButton == null) {
                break missingId;
            }
            id = R.id.whats_next_list;
            RecyclerView whatsNextList = ViewBindings.findChildViewById(rootView, id);
            if (whatsNextList == null) {
                break missingId;
            }
            id = R.id.whats_next_loading;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            // A root of any type other than LinearLayout fails this cast with a
            // ClassCastException.
            return new ViewTicketCardWhatsNextBinding((LinearLayout) rootView, title, description, singleMovieGroup, whatsNextCard, trailerImage, trailerTitle, alertButton, whatsNextList, loadingIndicator);
        }
        // getResourceName gives the full package:type/entry name of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
