/*
 * Binds the nine required child views of activity_partner_rewards to typed fields; the retry view
 * is bound through its own ItemRetryBinding. inflate creates the layout and passes its root to
 * bind. bind looks each view up by id in a fixed order and throws with the resource name of the
 * first one missing. An object of this class therefore always holds every view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_partner_rewards: the partner rewards screen: the reward cards, their empty, loading and error states, and the add button.
 */
public final class PartnerRewardsBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout whose root is another type fails there with
     * a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView rewardsList;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final FrameLayout errorView;

    /**
     * The nested binding built from the view found under error_layout; the retry layout's inner
     * views are reached through it.
     */
    @NonNull
    public final ItemRetryBinding errorLayout;

    /**
     * Held as a plain View, so callers get only what View offers, such as visibility and
     * animation.
     */
    @NonNull
    public final View revealView;

    @NonNull
    public final FloatingActionButton rewardsButton;

    private PartnerRewardsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView rewardsList, @NonNull TextView emptyView, @NonNull ProgressBar loadingView, @NonNull FrameLayout errorView, @NonNull ItemRetryBinding errorLayout, @NonNull View revealView, @NonNull FloatingActionButton rewardsButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.rewardsList = rewardsList;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.errorLayout = errorLayout;
        this.revealView = revealView;
        this.rewardsButton = rewardsButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartnerRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters on the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartnerRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root instead of the
        // parent. The root is added to the parent afterwards, only when attachToParent is set.
        View root = inflater.inflate(R.layout.activity_partner_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartnerRewardsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // A break leaves the labeled block and skips the return, so views after the missing one
        // are never looked up. Only a complete set reaches the constructor.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }
            id = R.id.rewards_list;
            RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
            if (rewardsList == null) {
                break missingId;
            }
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.error_view;
            FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.error_layout;
            // Found as a plain View here and handed to ItemRetryBinding.bind when the object is
            // built.
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.reveal_view;
            View revealView = ViewBindings.findChildViewById(rootView, id);
            if (revealView == null) {
                break missingId;
            }
            id = R.id.rewards_button;
            FloatingActionButton rewardsButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardsButton == null) {
                break missingId;
            }
            return new PartnerRewardsBinding((LinearLayout) rootView, toolbar, coordinatorLayout, rewardsList, emptyView, loadingView, errorView, ItemRetryBinding.bind(errorLayout), revealView, rewardsButton);
        }
        // The full resource name, in the form package:id/name, lets the NullPointerException name
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
