/*
 * View binding for the featured-movie layout. bind looks up each required child by id and exposes
 * the views as final fields. If a view is missing, it throws with that id's resource name. inflate
 * builds the layout and then delegates to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

public final class FeaturedMovieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Guideline centerGuide;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView featuredText;
    @NonNull
    public final ConstraintLayout sponsorshipContainer;
    @NonNull
    public final MaterialTextView movieTitle;
    @NonNull
    public final MaterialTextView releaseText;

    public FeaturedMovieBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerGuide, @NonNull View divider, @NonNull MaterialTextView featuredText, @NonNull ConstraintLayout mobileSponsorshipContainer, @NonNull MaterialTextView movieTitle, @NonNull MaterialTextView releaseText) {
        this.rootView = rootView;
        this.centerGuide = centerGuide;
        this.divider = divider;
        this.featuredText = featuredText;
        this.sponsorshipContainer = mobileSponsorshipContainer;
        this.movieTitle = movieTitle;
        this.releaseText = releaseText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedMovieBinding bind(@NonNull View rootView) {
        // id tracks the view currently being looked up, so the exception below names the first one
        // that was not found.
        int id = R.id.center_guide;
        Guideline centerGuide = (Guideline) ViewFinder.findChildViewById(rootView, R.id.center_guide);
        if (centerGuide != null) {
            id = R.id.divider;
            View divider = ViewFinder.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                id = R.id.featured_text;
                MaterialTextView featuredText = (MaterialTextView) ViewFinder.findChildViewById(rootView, R.id.featured_text);
                if (featuredText != null) {
                    // The root itself is cast and used both as rootView and as
                    // sponsorshipContainer; no separate lookup is made for the container.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    id = R.id.movie_title;
                    MaterialTextView movieTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, R.id.movie_title);
                    if (movieTitle != null) {
                        id = R.id.release_text;
                        MaterialTextView releaseText = (MaterialTextView) ViewFinder.findChildViewById(rootView, R.id.release_text);
                        if (releaseText != null) {
                            return new FeaturedMovieBinding(constraintLayout, centerGuide, divider, featuredText, constraintLayout, movieTitle, releaseText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the id
        // set just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FeaturedMovieBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are generated for the root.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FeaturedMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the parent only supplies layout params; attaching
        // happens separately through addView.
        View root = inflater.inflate(R.layout.featured_movie, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
