/*
 * Holds the views of one inflated movies_coming_soon layout. inflate builds the layout and hands
 * its root to bind. bind finds each required view by id and builds the binding, failing on the
 * first missing id. The retry view is wrapped in its own ItemRetryBinding, so binding this layout
 * also binds the retry layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout movies_coming_soon: the Coming Soon tab: the list of movies, or its empty state
 * with the retry button.
 */
public final class MoviesComingSoonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final ItemRetryBinding retryLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private MoviesComingSoonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout emptyContainer, @NonNull ItemRetryBinding retryLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.retryLayout = retryLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoviesComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoviesComingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false even when attaching is asked for, so that inflate
        // returns the layout's own root, which bind needs; the view is added by hand below.
        View root = inflater.inflate(R.layout.movies_coming_soon, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the parent must not be null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoviesComingSoonBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each failed lookup breaks out of the labelled block with id still naming the view that
        // was not found; only a full set of views reaches the return.
        missingId: {
            id = R.id.empty_container;
            FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }
            id = R.id.retry_layout;
            // Looked up as a plain View; ItemRetryBinding.bind turns it into the retry layout's
            // binding.
            View retryLayout = ViewBindings.findChildViewById(rootView, id);
            if (retryLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException here.
            return new MoviesComingSoonBinding((LinearLayout) rootView, emptyContainer, ItemRetryBinding.bind(retryLayout), recyclerView);
        }
        // getResourceName turns the saved id into its full resource name, in the form
        // package:type/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
