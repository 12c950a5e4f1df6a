/*
 * Gives the purchases screen's views to its code as typed fields. inflate builds the tree and
 * hands the root to bind. bind finds two ComposeView hosts, the tabs and the pager by id, in
 * order. It returns a binding only when all four exist, and otherwise throws, naming the first
 * missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_purchases: the purchases tab: top bar, Upcoming/Past tabs and their pages.
 */
public final class ActivityPurchasesBinding implements ViewBinding {
    /**
     * The LinearLayout root that getRoot returns; bind casts the view it is given to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ComposeView, a view that hosts Compose UI, found by id top_bar_compose_view;
     * contentComposeView is a second one, found by a different id.
     */
    @NonNull
    public final ComposeView topBarComposeView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewpager;

    @NonNull
    public final ComposeView contentComposeView;

    private ActivityPurchasesBinding(@NonNull LinearLayout rootView, @NonNull ComposeView topBarComposeView, @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager, @NonNull ComposeView contentComposeView) {
        this.rootView = rootView;
        this.topBarComposeView = topBarComposeView;
        this.tabs = tabs;
        this.viewpager = viewpager;
        this.contentComposeView = contentComposeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root rather than parent,
        // while parent can still supply its LayoutParams.
        View root = inflater.inflate(R.layout.activity_purchases, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchasesBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // A break leaves id naming the lookup that failed. Example: if viewpager is absent, the
        // top bar and tabs are found, and the error names viewpager.
        missingId: {
            id = R.id.top_bar_compose_view;
            ComposeView topBarComposeView = ViewBindings.findChildViewById(rootView, id);
            if (topBarComposeView == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            id = R.id.content_compose_view;
            ComposeView contentComposeView = ViewBindings.findChildViewById(rootView, id);
            if (contentComposeView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityPurchasesBinding((LinearLayout) rootView, topBarComposeView, tabs, viewpager, contentComposeView);
        }
        // The id's full package:type/entry name makes the message identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
