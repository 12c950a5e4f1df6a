/*
 * Binds the views of the review_critic layout into typed final fields so callers reach each child
 * without further lookups. The inflate overloads create the layout and pass its root to bind,
 * which checks every required child ID in a fixed order and fails on the first one that is absent.
 * The root itself must be a RelativeLayout; it fills both rootView and layoutCriticReview, and
 * getRoot returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

public final class ReviewCriticBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView criticAvatar;

    @NonNull
    public final LinearLayout criticInfo;

    @NonNull
    public final MaterialTextView criticName;

    @NonNull
    public final MaterialTextView criticQuote;

    @NonNull
    public final AppCompatImageView criticRating;

    @NonNull
    public final MaterialTextView fullReviewLink;

    /**
     * Same object as rootView: bind passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout layoutCriticReview;

    @NonNull
    public final MaterialTextView publishDate;

    @NonNull
    public final MaterialTextView publisher;

    /**
     * Returned by getRoot; it is the RelativeLayout handed to bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout reviewInfoContainer;

    @NonNull
    public final MaterialTextView topCritic;

    /**
     * Parameters list the root first, unlike the field order; the constructor call in bind follows
     * this order.
     */
    public ReviewCriticBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView criticAvatar, @NonNull LinearLayout criticInfo, @NonNull MaterialTextView criticName, @NonNull MaterialTextView criticQuote, @NonNull AppCompatImageView criticRating, @NonNull MaterialTextView fullReviewLink, @NonNull RelativeLayout layoutCriticReview, @NonNull MaterialTextView publishDate, @NonNull MaterialTextView publisher, @NonNull LinearLayout reviewInfoContainer, @NonNull MaterialTextView topCritic) {
        this.rootView = rootView;
        this.criticAvatar = criticAvatar;
        this.criticInfo = criticInfo;
        this.criticName = criticName;
        this.criticQuote = criticQuote;
        this.criticRating = criticRating;
        this.fullReviewLink = fullReviewLink;
        this.layoutCriticReview = layoutCriticReview;
        this.publishDate = publishDate;
        this.publisher = publisher;
        this.reviewInfoContainer = reviewInfoContainer;
        this.topCritic = topCritic;
    }

    @NonNull
    public static ReviewCriticBinding bind(@NonNull View rootView) {
        // i tracks the ID being checked and is updated before each lookup, so the exception after
        // the chain names the first missing view; for example, an absent critic_info leaves i at
        // R.id.critic_info.
        int i = R.id.critic_avatar;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.a(rootView, R.id.critic_avatar);
        // Each nested check stops the chain on a null from ViewBindings.a, falling through to the
        // throw.
        if (appCompatImageView != null) {
            i = R.id.critic_info;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.a(rootView, R.id.critic_info);
            if (linearLayout != null) {
                i = R.id.critic_name;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.a(rootView, R.id.critic_name);
                if (materialTextView != null) {
                    i = R.id.critic_quote;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.a(rootView, R.id.critic_quote);
                    if (materialTextView2 != null) {
                        i = R.id.critic_rating;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.a(rootView, R.id.critic_rating);
                        if (appCompatImageView2 != null) {
                            i = R.id.full_review_link;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.a(rootView, R.id.full_review_link);
                            if (materialTextView3 != null) {
                                // The root is cast rather than looked up, since it serves as both
                                // the binding root and layoutCriticReview; a root of any other
                                // type throws ClassCastException here.
                                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                i = R.id.publish_date;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.a(rootView, R.id.publish_date);
                                if (materialTextView4 != null) {
                                    i = R.id.publisher;
                                    MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.a(rootView, R.id.publisher);
                                    if (materialTextView5 != null) {
                                        i = R.id.review_info_container;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.a(rootView, R.id.review_info_container);
                                        if (linearLayout2 != null) {
                                            i = R.id.top_critic;
                                            MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.a(rootView, R.id.top_critic);
                                            if (materialTextView6 != null) {
                                                // Reached only when all ten looked-up IDs were
                                                // found.
                                                return new ReviewCriticBinding(relativeLayout, appCompatImageView, linearLayout, materialTextView, materialTextView2, appCompatImageView2, materialTextView3, relativeLayout, materialTextView4, materialTextView5, linearLayout2, materialTextView6);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reported as a NullPointerException whose message carries the full resource name from
        // getResourceName for i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ReviewCriticBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewCriticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // parameters and the view is added by hand afterwards; attachToParent true with a null
        // parent throws on addView.
        View viewInflate = inflater.inflate(R.layout.review_critic, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        // bind runs after any attachment, so a missing child still throws with the view already
        // added to the parent.
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
