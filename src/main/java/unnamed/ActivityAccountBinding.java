/*
 * Holds typed references to the views of the account layout, each found once by id under the root.
 * bind checks the required views in a fixed order and throws on the first one absent. It binds the
 * nested sign-in prompt through that prompt's own binding and looks up signedOutScrollView last,
 * without any check. inflate creates the layout without a parent and passes it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;
import com.brabelio.material.customview.LoyaltyBanner;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of layout activity_account: the account screen's toolbar and location, its cards, and
 * the signed-out header, loyalty banner and sign-in prompt (signedOutScrollView may be left out of
 * a layout, so it can be null).
 */
public final class ActivityAccountBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LoyaltyBanner loyaltyBanner;

    @NonNull
    public final AccountSignInPromptBinding signInPrompt;

    @NonNull
    public final TextView signedOutHeader;

    /**
     * Null when the layout in use has no view with this id, so callers must check it.
     */
    @Nullable
    public final NestedScrollView signedOutScrollView;

    private ActivityAccountBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView locationText, @NonNull RecyclerView recyclerView, @NonNull LoyaltyBanner loyaltyBanner, @NonNull AccountSignInPromptBinding signInPrompt, @NonNull TextView signedOutHeader, @Nullable NestedScrollView signedOutScrollView) {
        this.rootView = rootView;
        // rootLayout is the root itself, so rootLayout and getRoot return the same
        // CoordinatorLayout.
        this.rootLayout = rootView;
        this.toolbar = toolbar;
        this.locationText = locationText;
        this.recyclerView = recyclerView;
        this.loyaltyBanner = loyaltyBanner;
        this.signInPrompt = signInPrompt;
        this.signedOutHeader = signedOutHeader;
        this.signedOutScrollView = signedOutScrollView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have nothing to resolve against and
        // are dropped, so whoever adds getRoot to a window or container supplies its layout
        // params.
        return bind(inflater.inflate(R.layout.activity_account, null, false));
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // A failed lookup breaks out here with id still set to the view just tried, so the single
        // throw below names it and the views after it are never looked up.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.locationText;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.loyaltyBanner;
            LoyaltyBanner loyaltyBanner = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBanner == null) {
                break missingId;
            }
            id = R.id.signInPrompt;
            View signInPrompt = ViewBindings.findChildViewById(rootView, id);
            if (signInPrompt == null) {
                break missingId;
            }
            // If the prompt lacks one of its buttons, this nested bind throws its own exception
            // naming that button, and the break below is never reached.
            AccountSignInPromptBinding signInPromptBinding = AccountSignInPromptBinding.bind(signInPrompt);
            id = R.id.signedOutHeader;
            TextView signedOutHeader = ViewBindings.findChildViewById(rootView, id);
            if (signedOutHeader == null) {
                break missingId;
            }
            // There is no break and no id update here: an absent scroll view just leaves the field
            // null.
            NestedScrollView signedOutScrollView = ViewBindings.findChildViewById(rootView, R.id.signedOutScrollView);
            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new ActivityAccountBinding((CoordinatorLayout) rootView, toolbar, locationText, recyclerView, loyaltyBanner, signInPromptBinding, signedOutHeader, signedOutScrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without the loyalty banner fails here with a message ending in
        // id/loyaltyBanner, and the views after the banner were never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
