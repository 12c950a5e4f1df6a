/*
 * Ties the my_movies layout to typed fields for each state of the tab: the sign-in prompt with its
 * join button, the no-favorites text, the error frame with its retry row, and the pull-to-refresh
 * list. inflate builds the layout and hands its root to bind. bind looks up all seven children by
 * id in a fixed order and throws a NullPointerException naming the first one that is absent.
 * retry_layout is wrapped in an ItemRetryBinding, and the root must be a LinearLayout because bind
 * casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout my_movies: the My Movies tab: saved movies, or the sign-in, empty or error state.
 */
public final class MyMoviesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout signInView;

    @NonNull
    public final Button joinButton;

    @NonNull
    public final TextView noFavoritesView;

    @NonNull
    public final FrameLayout errorView;

    /**
     * Bound from the retry_layout child, so its views are that row's own views and are not looked
     * up separately from the root.
     */
    @NonNull
    public final ItemRetryBinding retryLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    private MyMoviesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout signInView, @NonNull Button joinButton, @NonNull TextView noFavoritesView, @NonNull FrameLayout errorView, @NonNull ItemRetryBinding retryLayout, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.signInView = signInView;
        this.joinButton = joinButton;
        this.noFavoritesView = noFavoritesView;
        this.errorView = errorView;
        this.retryLayout = retryLayout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The view the binding was built from, typed by the LinearLayout cast in bind.
        return rootView;
    }

    @NonNull
    public static MyMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached even when a parent is given; that parent then supplies
        // only layout parameters, and attachToParent adds the root afterwards.
        View root = inflater.inflate(R.layout.my_movies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyMoviesBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each lookup sets id before it searches, so when one comes back null the break leaves id
        // on the missing view. For example, in a layout without join_button the lookups stop
        // there, and the message names join_button; no_favorites_view and the later ids are never
        // looked up.
        missingId: {
            id = R.id.sign_in_view;
            LinearLayout signInView = ViewBindings.findChildViewById(rootView, id);
            if (signInView == null) {
                break missingId;
            }
            id = R.id.join_button;
            Button joinButton = ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) {
                break missingId;
            }
            id = R.id.no_favorites_view;
            TextView noFavoritesView = ViewBindings.findChildViewById(rootView, id);
            if (noFavoritesView == null) {
                break missingId;
            }
            id = R.id.error_view;
            FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.retry_layout;
            View retryLayout = ViewBindings.findChildViewById(rootView, id);
            if (retryLayout == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; ItemRetryBinding.bind then runs on
            // the retry row found above.
            return new MyMoviesBinding((LinearLayout) rootView, signInView, joinButton, noFavoritesView, errorView, ItemRetryBinding.bind(retryLayout), swipeRefresh, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
