/*
 * Binds the theater list filter layout, a LinearLayout root that holds one MaterialButton. Both
 * inflate variants end in bind, which finds the button by id and throws, naming the missing
 * resource, if it is absent. The binding then exposes filterButton and the root.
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

import com.brabelio.R;
import com.google.android.material.button.MaterialButton;

/**
 * The views of layout theater_list_filter: the chain filter button of the theaters list.
 */
public final class TheaterListFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton filterButton;

    private TheaterListFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton filterButton) {
        this.rootView = rootView;
        this.filterButton = filterButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TheaterListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TheaterListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens just below, and
        // it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.theater_list_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TheaterListFilterBinding bind(@NonNull View rootView) {
        int id = R.id.filter_button;
        MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
        if (filterButton == null) {
            // The message carries the resource name rather than the bare number, so the failing
            // layout is easy to find.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must itself be a LinearLayout, otherwise the cast throws ClassCastException.
        return new TheaterListFilterBinding((LinearLayout) rootView, filterButton);
    }
}
