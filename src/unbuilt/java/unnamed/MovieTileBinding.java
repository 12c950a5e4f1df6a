/*
 * Gives typed references to the views of the movie tile layout. Callers either inflate the layout
 * through inflate or inflateWithParent, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by ID and builds the holder only when all
 * nine are found. Otherwise it throws with the resource name of the first missing ID. The fields
 * are final and set once in the constructor, and getRoot hands back the root FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the views of the movie tile layout, rooted at a FrameLayout.
 */
public final class MovieTileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialTextView featured;

    @NonNull
    public final AppCompatImageView imgPoster;

    @NonNull
    public final RelativeLayout mainCardContainer;

    @NonNull
    public final MaterialTextView movieInfo;

    @NonNull
    public final MaterialTextView movieName;

    @NonNull
    public final View movieTapTarget;

    @NonNull
    public final AppCompatImageView offerIcon;

    @NonNull
    public final LinearLayout performancesLayout;

    @NonNull
    public final AppCompatImageView placeholderContainer;

    /**
     * Stores the given views without checks; bind is the path that guarantees each one was found
     * before this runs.
     */
    public MovieTileBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialTextView featured,
            @NonNull AppCompatImageView imgPoster,
            @NonNull RelativeLayout mainCardContainer,
            @NonNull MaterialTextView movieInfo,
            @NonNull MaterialTextView movieName,
            @NonNull View movieTapTarget,
            @NonNull AppCompatImageView offerIcon,
            @NonNull LinearLayout performancesLayout,
            @NonNull AppCompatImageView placeholderContainer
    ) {
        this.rootView = rootView;
        this.featured = featured;
        this.imgPoster = imgPoster;
        this.mainCardContainer = mainCardContainer;
        this.movieInfo = movieInfo;
        this.movieName = movieName;
        this.movieTapTarget = movieTapTarget;
        this.offerIcon = offerIcon;
        this.performancesLayout = performancesLayout;
        this.placeholderContainer = placeholderContainer;
    }

    @NonNull
    public static MovieTileBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is passed together with attachToParent false, so inflateWithParent never
        // touches the parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MovieTileBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attach false, because with true LayoutInflater returns the parent
        // instead of the inflated root, and bind needs the root itself; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.movie_tile, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieTileBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it still names the view that
        // was not found.
        int id;

        // Each lookup sets id first and breaks out of this labeled block on null; leaving the
        // block this way is the only path to the error code below. Example: if movie_info is
        // absent, id still holds R.id.movie_info when the break happens, and its resource name
        // goes into the exception message.
        missingId: {
        id = R.id.featured;
        MaterialTextView featured = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
        if (featured == null) {
            break missingId;
        }
        id = R.id.img_poster;
        AppCompatImageView imgPoster = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
        if (imgPoster == null) {
            break missingId;
        }
        id = R.id.main_card_container;
        RelativeLayout mainCardContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
        if (mainCardContainer == null) {
            break missingId;
        }
        id = R.id.movie_info;
        MaterialTextView movieInfo = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
        if (movieInfo == null) {
            break missingId;
        }
        id = R.id.movie_name;
        MaterialTextView movieName = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
        if (movieName == null) {
            break missingId;
        }
        id = R.id.movie_tap_target;
        // No cast is needed here because this field is typed as a plain View.
        View movieTapTarget = ViewFinder.findChildViewById(rootView, id);
        if (movieTapTarget == null) {
            break missingId;
        }
        id = R.id.offer_icon;
        AppCompatImageView offerIcon = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
        if (offerIcon == null) {
            break missingId;
        }
        id = R.id.performances_layout;
        LinearLayout performancesLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
        if (performancesLayout == null) {
            break missingId;
        }
        id = R.id.placeholder_container;
        AppCompatImageView placeholderContainer = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
        if (placeholderContainer == null) {
            break missingId;
        }
        // Reached only when all nine lookups succeeded; the root is cast to FrameLayout, so a root
        // of any other type throws ClassCastException.
        return new MovieTileBinding((FrameLayout) rootView,
                featured, imgPoster, mainCardContainer, movieInfo, movieName, movieTapTarget,
                offerIcon, performancesLayout, placeholderContainer);
        }
        // getResourceName turns the integer ID back into its package:type/name form, which makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
