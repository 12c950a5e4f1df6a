/*
 * Gives a one-page host screen typed fields for its toolbar and page container, each found by id
 * under a LinearLayout root. bind throws on the first of host_toolbar and host_container that is
 * missing, and both inflate overloads go through it, so any binding returned has both fields set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_fragment_host: a screen that shows one page under its toolbar.
 */
public final class ActivityFragmentHostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FrameLayout container;

    private ActivityFragmentHostBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps the attach step in this method, while
        // parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_fragment_host, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since that parent is used directly
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentHostBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        missingId: {
            id = R.id.host_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.host_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ActivityFragmentHostBinding((LinearLayout) rootView, toolbar, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If only host_container is absent, the toolbar lookup has already passed and the message
        // ends in id/host_container.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
