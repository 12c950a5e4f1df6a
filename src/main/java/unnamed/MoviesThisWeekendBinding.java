/*
 * Ties the movies_this_weekend layout to typed fields. inflate builds the layout and hands its
 * root to bind, which finds each required child by id and throws if any is missing. The
 * error_layout child is itself bound as an ItemRetryBinding, so its retry views are reached
 * through errorLayout. The root is cast to LinearLayout, so the layout's top view must be one.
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
 * The views of layout movies_this_weekend: the This Weekend tab: the list of movies, or its error state with retry.
 */
public final class MoviesThisWeekendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout errorView;

    @NonNull
    public final ItemRetryBinding errorLayout;

    @NonNull
    public final RecyclerView moviesList;

    private MoviesThisWeekendBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout errorView, @NonNull ItemRetryBinding errorLayout, @NonNull RecyclerView moviesList) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.errorLayout = errorLayout;
        this.moviesList = moviesList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoviesThisWeekendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoviesThisWeekendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and is added by hand only when attachToParent
        // is set. With false, a given parent serves only to supply layout parameters.
        View root = inflater.inflate(R.layout.movies_this_weekend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoviesThisWeekendBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // The labelled block runs the lookups in order. The first null breaks out with id still
        // holding that view's id, and the code after the block names it in the exception. For
        // example, if error_view is missing, error_layout and movies_list are never looked up.
        missingId: {
            id = R.id.error_view;
            FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.error_layout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.movies_list;
            RecyclerView moviesList = ViewBindings.findChildViewById(rootView, id);
            if (moviesList == null) {
                break missingId;
            }
            return new MoviesThisWeekendBinding((LinearLayout) rootView, errorView, ItemRetryBinding.bind(errorLayout), moviesList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
