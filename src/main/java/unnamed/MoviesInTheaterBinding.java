/*
 * Holds the views of one inflated movies_in_theater layout: the list, the featured block's
 * container, header, click area, image and two texts, and the sponsorship container. inflate
 * builds the layout and hands its root to bind. bind looks the views up in a fixed order, stops at
 * the first missing id and names it in the exception. It also wraps the featured header in
 * FeaturedHeaderBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout movies_in_theater: the In Theaters list: the movies, the featured movie above them and the sponsorship banner pinned at the top.
 */
public final class MoviesInTheaterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout featuredContainer;

    @NonNull
    public final FeaturedHeaderBinding featuredHeader;

    @NonNull
    public final FrameLayout featuredClickArea;

    @NonNull
    public final ImageView featuredImage;

    @NonNull
    public final TextView featuredTitle;

    @NonNull
    public final TextView featuredSubtitle;

    @NonNull
    public final FrameLayout mobileSponsorshipContainer;

    private MoviesInTheaterBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout featuredContainer, @NonNull FeaturedHeaderBinding featuredHeader, @NonNull FrameLayout featuredClickArea, @NonNull ImageView featuredImage, @NonNull TextView featuredTitle, @NonNull TextView featuredSubtitle, @NonNull FrameLayout mobileSponsorshipContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.featuredContainer = featuredContainer;
        this.featuredHeader = featuredHeader;
        this.featuredClickArea = featuredClickArea;
        this.featuredImage = featuredImage;
        this.featuredTitle = featuredTitle;
        this.featuredSubtitle = featuredSubtitle;
        this.mobileSponsorshipContainer = mobileSponsorshipContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoviesInTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root, and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoviesInTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is the layout's root, which bind
        // needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.movies_in_theater, parent, false);
        if (attachToParent) {
            // The parent has to be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoviesInTheaterBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // The labelled block lets each failed lookup jump to the error below with id still holding
        // the missing view's id.
        missingId: {
            // Lookups run in this order, so when several views are missing, the message names the
            // earliest of them, starting with the recycler view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.featured_container;
            LinearLayout featuredContainer = ViewBindings.findChildViewById(rootView, id);
            if (featuredContainer == null) {
                break missingId;
            }
            id = R.id.featured_header;
            // Found as a plain View, then turned into a binding of its own.
            View featuredHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (featuredHeaderView == null) {
                break missingId;
            }
            // Bound before the remaining lookups run, so a failure inside
            // FeaturedHeaderBinding.bind surfaces before any later id here is checked.
            FeaturedHeaderBinding featuredHeader = FeaturedHeaderBinding.bind(featuredHeaderView);
            id = R.id.featured_click_area;
            FrameLayout featuredClickArea = ViewBindings.findChildViewById(rootView, id);
            if (featuredClickArea == null) {
                break missingId;
            }
            id = R.id.featured_image;
            ImageView featuredImage = ViewBindings.findChildViewById(rootView, id);
            if (featuredImage == null) {
                break missingId;
            }
            id = R.id.featured_title;
            TextView featuredTitle = ViewBindings.findChildViewById(rootView, id);
            if (featuredTitle == null) {
                break missingId;
            }
            id = R.id.featured_subtitle;
            TextView featuredSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (featuredSubtitle == null) {
                break missingId;
            }
            id = R.id.mobile_sponsorship_container;
            FrameLayout mobileSponsorshipContainer = ViewBindings.findChildViewById(rootView, id);
            if (mobileSponsorshipContainer == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException here.
            return new MoviesInTheaterBinding((RelativeLayout) rootView, recyclerView, featuredContainer, featuredHeader, featuredClickArea, featuredImage, featuredTitle, featuredSubtitle, mobileSponsorshipContainer);
        }
        // getResourceName turns the saved id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
