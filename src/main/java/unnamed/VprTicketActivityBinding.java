/*
 * Gives typed handles to the activity_vpr_ticket layout: a FrameLayout root holding the surface
 * container and the ViewPager2 pager. inflate creates the layout and passes its root to bind. bind
 * checks both children and throws a NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_vpr_ticket: the animated ticket: the drawing surface under the pages of the ticket.
 */
public final class VprTicketActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final ViewPager2 pager;

    private VprTicketActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout surfaceContainer, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.surfaceContainer = surfaceContainer;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VprTicketActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VprTicketActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, so the returned root is the
        // layout's own view rather than the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_vpr_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VprTicketActivityBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // A break leaves the labeled block, skipping the constructor and falling through to the
        // throw, with id still holding the id that failed. For example, a found surface_container
        // and an absent pager leave id at R.id.pager.
        missingId: {
            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            // Reached only when both children exist. The root must be a FrameLayout, or the cast
            // throws.
            return new VprTicketActivityBinding((FrameLayout) rootView, surfaceContainer, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
