/*
 * Holds typed references to the views of the long_click layout, found once when the binding is
 * made. inflate creates the views, then bind looks up the three required children by id. If any of
 * them is missing, bind throws before a binding exists, so every LongClickBinding has all its
 * fields set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout long_click: the debug panel: its tabs, the pager of their pages and the anchor of its messages.
 */
public final class LongClickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewpager;

    @NonNull
    public final CoordinatorLayout snackbarAnchor;

    private LongClickBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager, @NonNull CoordinatorLayout snackbarAnchor) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.viewpager = viewpager;
        this.snackbarAnchor = snackbarAnchor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LongClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so inflate returns the layout's own root rather than
        // the parent; attaching is done separately just below.
        View root = inflater.inflate(R.layout.long_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LongClickBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each failed lookup breaks out of this block with id still naming that view; reaching the
        // end of the block means all three were found.
        missingId: {
            id = R.id.long_click_tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.long_click_viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            id = R.id.long_click_snackbar_anchor;
            CoordinatorLayout snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
            if (snackbarAnchor == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new LongClickBinding((LinearLayout) rootView, tabs, viewpager, snackbarAnchor);
        }
        // getResourceName gives the full package:type/name form, so the message says exactly which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
