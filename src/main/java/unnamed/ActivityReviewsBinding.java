/*
 * Gives the reviews screen's views to its code as typed fields. inflate builds the tree and passes
 * the root to bind. bind finds the toolbar, tabs and pager by id, in that order, and returns a
 * binding only when all three exist. Otherwise it throws, naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_reviews: the reviews screen: its toolbar, the critic and audience tabs and the pager of their pages.
 */
public final class ActivityReviewsBinding implements ViewBinding {
    /**
     * The LinearLayout root that getRoot returns; bind casts the view it is given to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private, so each binding comes from bind with all three views found.
     */
    private ActivityReviewsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, while parent still
        // gives it LayoutParams.
        View root = inflater.inflate(R.layout.activity_reviews, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReviewsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // id names the lookup in progress, so a break reports the first missing view. Example: if
        // reviews_tabs is absent, the toolbar is found and the message names reviews_tabs.
        missingId: {
            id = R.id.reviews_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.reviews_tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.reviews_viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new ActivityReviewsBinding((LinearLayout) rootView, toolbar, tabs, viewpager);
        }
        // The full resource name of the missing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
