/*
 * Gives the movies screen's views, rooted in a CoordinatorLayout, to its code as typed fields.
 * inflate builds the tree and passes the root to bind. bind looks up nine required children by id
 * in order and builds the binding only if all are present. Otherwise it reports the first missing
 * one through missing, which throws. rootMovies needs no lookup, because the constructor makes it
 * the root itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.brabelio.material.customview.BrabelioAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import com.brabelio.R;

/**
 * The views of layout activity_movies: the movies screen's toolbar (location, search, filter), its
 * tabs and pager of movie lists, and the ad below them.
 */
public final class ActivityMoviesBinding implements ViewBinding {
    /**
     * The CoordinatorLayout root that getRoot returns; bind casts the view it is given to this
     * type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /** The root itself, which the big ad is centred in. */
    @NonNull
    public final CoordinatorLayout rootMovies;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView locationLabel;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final ImageView filterButton;

    /**
     * Looked up by id filter_screen_filter_text_label, a name that does not match the field.
     */
    @NonNull
    public final TextView filterLabel;

    /**
     * Bound from id tab_layout, while the pager below comes from view_pager.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * adviewContainer comes from id adview_container and adView from id ad_container; the ids are
     * easy to confuse when editing the layout.
     */
    @NonNull
    public final LinearLayout adviewContainer;

    @NonNull
    public final BrabelioAdView adView;

    private ActivityMoviesBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView locationLabel, @NonNull ImageView searchButton, @NonNull ImageView filterButton, @NonNull TextView filterLabel, @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager, @NonNull LinearLayout adviewContainer, @NonNull BrabelioAdView adView) {
        this.rootView = rootView;
        // rootMovies and rootView are the same object, so code using either one sees the same
        // view.
        this.rootMovies = rootView;
        this.toolbar = toolbar;
        this.locationLabel = locationLabel;
        this.searchButton = searchButton;
        this.filterButton = filterButton;
        this.filterLabel = filterLabel;
        this.tabs = tabs;
        this.viewpager = viewpager;
        this.adviewContainer = adviewContainer;
        this.adView = adView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root rather than parent,
        // while parent can still generate the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_movies, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoviesBinding bind(@NonNull View rootView) {
        // The first lookup that gives null ends bind, and later views are not searched. Example:
        // if tab_layout is missing, the toolbar through the filter label are found, and missing
        // names tab_layout. A view of the wrong class fails with ClassCastException instead.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            // missing never returns normally; returning its result lets each check end the method
            // in one statement.
            return missing(rootView, R.id.toolbar);
        }
        TextView locationLabel = ViewBindings.findChildViewById(rootView, R.id.location_label);
        if (locationLabel == null) {
            return missing(rootView, R.id.location_label);
        }
        ImageView searchButton = ViewBindings.findChildViewById(rootView, R.id.search_button);
        if (searchButton == null) {
            return missing(rootView, R.id.search_button);
        }
        ImageView filterButton = ViewBindings.findChildViewById(rootView, R.id.filter_button);
        if (filterButton == null) {
            return missing(rootView, R.id.filter_button);
        }
        TextView filterLabel = ViewBindings.findChildViewById(rootView, R.id.filter_screen_filter_text_label);
        if (filterLabel == null) {
            return missing(rootView, R.id.filter_screen_filter_text_label);
        }
        TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (tabs == null) {
            return missing(rootView, R.id.tab_layout);
        }
        ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
        if (viewpager == null) {
            return missing(rootView, R.id.view_pager);
        }
        LinearLayout adviewContainer = ViewBindings.findChildViewById(rootView, R.id.adview_container);
        if (adviewContainer == null) {
            return missing(rootView, R.id.adview_container);
        }
        BrabelioAdView adView = ViewBindings.findChildViewById(rootView, R.id.ad_container);
        if (adView == null) {
            return missing(rootView, R.id.ad_container);
        }
        // The cast throws ClassCastException if the view passed in is not a CoordinatorLayout.
        return new ActivityMoviesBinding((CoordinatorLayout) rootView, toolbar, locationLabel, searchButton, filterButton, filterLabel, tabs, viewpager, adviewContainer, adView);
    }

    /**
     * Declared to return a binding only so callers can write return missing(...). It always
     * throws, putting the id's full resource name in the message.
     */
    private static ActivityMoviesBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
