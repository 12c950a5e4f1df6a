/*
 * Holds the views of layout item_progress: the root frame and its progress bar. inflate builds the
 * layout unattached, adds it to the parent only when asked, and passes it to bind. bind finds the
 * progress bar by its id, item_progress_bar, and throws naming that id when the bar is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout item_progress: a centred progress indicator over a list.
 */
public final class ItemProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    private ItemProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater returns the layout's root, not the parent, and the
        // parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_progress, parent, false);
        if (attachToParent) {
            // Asking to attach without a parent throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgressBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        missingId: {
            id = R.id.item_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The cast needs a FrameLayout root and throws otherwise.
            return new ItemProgressBinding((FrameLayout) rootView, progressBar);
        }
        // The reported name comes from the id item_progress_bar, not from the field name
        // progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
