/*
 * Gives the join screen typed fields for its header, toolbar, step page container and join button,
 * found once by id under a LinearLayout root. bind checks them in that order and throws on the
 * first missing one. Both inflate overloads end in bind, so the result always has all four fields
 * set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;
import com.brabelio.material.customview.ProgressButton;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of layout activity_join: the join screen: the header with the toolbar, the container
 * of the step pages and the join button.
 */
public final class ActivityJoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ProgressButton joinButton;

    private ActivityJoinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull MaterialToolbar toolbar, @NonNull FrameLayout fragmentContainer, @NonNull ProgressButton joinButton) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
        this.joinButton = joinButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot to its window
        // or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_join, parent, false);
        if (attachToParent) {
            // The parent went to inflate only for layout params and the adding happens here, so
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJoinBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so a break leaves it naming the missing view
        // for the message below.
        int id;
        missingId: {
            // The layout ids carry a join_ prefix that the field names lack, so a layout change
            // must keep these ids, whatever the fields are called.
            id = R.id.join_header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.join_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.join_button;
            ProgressButton joinButton = ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityJoinBinding((LinearLayout) rootView, headerLayout, toolbar, fragmentContainer, joinButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without the join button fails here with a message ending in
        // id/join_button, after the first three lookups succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
