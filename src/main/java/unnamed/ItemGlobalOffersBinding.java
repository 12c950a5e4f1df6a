/*
 * Holds the views of layout item_global_offers: the root frame and its compose view. Both inflate
 * overloads build the layout detached and hand it to bind, which finds the compose view by id or
 * throws with the missing id's name. The root is attached to a parent only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabelio.R;

/**
 * The views of layout item_global_offers: the Compose host of the global offers carousel in a movie list.
 */
public final class ItemGlobalOffersBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    private ItemGlobalOffersBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGlobalOffersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGlobalOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so the inflater returns the layout's own root rather than the
        // parent, which is what bind needs; a parent here only supplies layout params.
        View root = inflater.inflate(R.layout.item_global_offers, parent, false);
        if (attachToParent) {
            // If attachToParent is true and the parent is null, this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlobalOffersBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            // The root must be a FrameLayout; a root of any other type fails this cast.
            return new ItemGlobalOffersBinding((FrameLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
