/*
 * Binds the trailers tab layout's views by id and hands them out as typed fields. inflate creates
 * the views and passes the root to bind. bind looks up each required child and fails fast, naming
 * the first id it can't find, and wraps the progress child in its own ItemProgressBinding. Callers
 * then show getRoot, the layout's FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout trailers_tab: the trailers tab: the top of the screen in Compose, the list of trailer cards and the progress indicator.
 */
public final class TrailersTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ItemProgressBinding progress;

    /**
     * Private, so instances come only from bind, after every child has been found; the fields are
     * therefore never null.
     */
    private TrailersTabBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView, @NonNull RecyclerView recyclerView, @NonNull ItemProgressBinding progress) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrailersTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrailersTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent still supplies layout parameters; the
        // root is added by hand below when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.trailers_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrailersTabBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // naming the missing view; a complete set returns from inside the block.
        missingId: {
            id = R.id.trailers_compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.trailers_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.trailers_progress;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            ItemProgressBinding progress = ItemProgressBinding.bind(progressView);
            // The layout's root must be a FrameLayout; any other root view fails this cast.
            return new TrailersTabBinding((FrameLayout) rootView, composeView, recyclerView, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
