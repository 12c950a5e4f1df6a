/*
 * Typed view binding for the progress_button layout. inflate creates the layout, and bind looks up
 * its children by id, failing at once with the resource name of the first missing view. The root
 * is itself the container FrameLayout, so rootView and container are the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout progress_button: the button's container, its label and its progress
 * indicator.
 */
public final class ProgressButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView text;

    private ProgressButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull ProgressBar progress, @NonNull TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.progress = progress;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller adds getRoot() where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and then added by hand, so the root passed on is the layout's
        // own FrameLayout rather than the parent. attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.progress_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressButtonBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each failed lookup breaks out of this labelled block with id holding that view's id, so
        // both misses share one error path.
        missingId: {
            // The root is cast, not looked up, so a root that is not a FrameLayout throws
            // ClassCastException instead of the missing-view error.
            FrameLayout container = (FrameLayout) rootView;
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new ProgressButtonBinding((FrameLayout) rootView, container, progress, text);
        }
        // Example: with no text child, id holds R.id.text and the message ends in its full
        // resource name, in the form package:id/text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
