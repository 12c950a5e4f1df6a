/*
 * Binds a layout whose root is a LinearLayout holding one required MaterialTextView, and exposes
 * both views as fields. inflate builds the view tree, optionally adds it to the parent, then hands
 * it to bind. bind looks up the text view by id and fails at once if it is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ProgressTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialTextView progressText;

    public ProgressTextBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView progressText) {
        this.root = rootView;
        this.progressText = progressText;
    }

    @NonNull
    public static ProgressTextBinding bind(@NonNull View rootView) {
        MaterialTextView  progressText;
        // Only the children of rootView are searched for the id.
        progressText = ViewBindings.findChildViewById(rootView, 2131363111);
        if (progressText == null) {
            // The resource name of the id goes into the message, so the failure names the view
            // that was not found.
            String missingId = rootView.getResources().getResourceName(2131363111);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a LinearLayout; any other view type throws
        // ClassCastException.
        return new ProgressTextBinding((LinearLayout) rootView, progressText);
    }

    @NonNull
    public static ProgressTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here, and the view is added by hand below only when
        // attachToParent is true. In that case parent must be non-null.
        View view = inflater.inflate(2131558503, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
