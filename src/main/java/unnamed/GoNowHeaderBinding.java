/*
 * Holds direct references to the views of the go_now_header layout, so callers reach them without
 * repeated lookups. Both inflate methods hand the layout's root to bind. Bind looks up each
 * required child by id, binds the nested sponsorship layout through GoNowSponsorshipBinding.bind,
 * and either returns a complete binding or throws. A binding it returns never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brabelio.material.customview.BrabelioAdView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout go_now_header: the top of the Go Now list: the ad, the sponsored movie, and the messages for no results, an error or a note, with the action button.
 */
public final class GoNowHeaderBinding implements ViewBinding {
    /**
     * Bind casts the given view to LinearLayout, so a root of any other type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BrabelioAdView adContainer;

    /**
     * Nested binding built from the child with id go_now_sponsorship.
     */
    @NonNull
    public final GoNowSponsorshipBinding sponsorship;

    @NonNull
    public final LinearLayout messageContainer;

    @NonNull
    public final LinearLayout noResultsView;

    @NonNull
    public final TextView noResultsText;

    @NonNull
    public final LinearLayout errorView;

    @NonNull
    public final MaterialButton actionButton;

    private GoNowHeaderBinding(@NonNull LinearLayout rootView, @NonNull BrabelioAdView adContainer, @NonNull GoNowSponsorshipBinding sponsorship, @NonNull LinearLayout messageContainer, @NonNull LinearLayout noResultsView, @NonNull TextView noResultsText, @NonNull LinearLayout errorView, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.sponsorship = sponsorship;
        this.messageContainer = messageContainer;
        this.noResultsView = noResultsView;
        this.noResultsText = noResultsText;
        this.errorView = errorView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoNowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one and is attached nowhere; the
        // caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoNowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, because inflating with attach set to true would return the
        // parent rather than the layout's root, and bind needs the root.
        View root = inflater.inflate(R.layout.go_now_header, parent, false);
        // Attaching needs a non-null parent; with null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoNowHeaderBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each failed lookup breaks out of this labeled block. Only the complete path returns from
        // inside it, so the code after the block runs solely for a missing view.
        missingId: {
            id = R.id.go_now_ad;
            BrabelioAdView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.go_now_sponsorship;
            View sponsorshipView = ViewBindings.findChildViewById(rootView, id);
            if (sponsorshipView == null) {
                break missingId;
            }
            // The sponsorship child must hold all of its own required views. If one is missing,
            // GoNowSponsorshipBinding.bind throws with that id before the header's remaining
            // lookups run.
            GoNowSponsorshipBinding sponsorship = GoNowSponsorshipBinding.bind(sponsorshipView);
            id = R.id.go_now_message_container;
            LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }
            id = R.id.go_now_no_results;
            LinearLayout noResultsView = ViewBindings.findChildViewById(rootView, id);
            if (noResultsView == null) {
                break missingId;
            }
            id = R.id.go_now_no_results_text;
            TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
            if (noResultsText == null) {
                break missingId;
            }
            id = R.id.go_now_error;
            LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.go_now_action;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new GoNowHeaderBinding((LinearLayout) rootView, adContainer, sponsorship, messageContainer, noResultsView, noResultsText, errorView, actionButton);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and it
        // throws a NotFoundException itself if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
