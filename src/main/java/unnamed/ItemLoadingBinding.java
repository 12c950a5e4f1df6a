/*
 * Holds the root of layout item_loading, which has no child views to bind. inflate builds the
 * layout unattached and adds it to the parent only when asked, and bind just wraps the given root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabelio.R;

/**
 * The views of layout item_loading: the loading state of a list: a spinner.
 */
public final class ItemLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the call returns the inflated root, not the parent.
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingBinding bind(@NonNull View rootView) {
        // Only a null root is rejected here, since no child has to be found.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than FrameLayout throws on this cast.
        return new ItemLoadingBinding((FrameLayout) rootView);
    }
}
