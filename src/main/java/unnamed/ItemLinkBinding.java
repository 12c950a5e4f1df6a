/*
 * Holds the views of layout item_link: the root frame and the link's text view. inflate builds the
 * layout unattached, adds it to the parent only on request, and passes it to bind. bind looks the
 * text view up by id and throws, naming the id, when it is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout item_link: one link of a list of links: its label.
 */
public final class ItemLinkBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView linkText;

    private ItemLinkBinding(@NonNull FrameLayout rootView, @NonNull TextView linkText) {
        this.rootView = rootView;
        this.linkText = linkText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false keeps the parent's layout params while returning
        // the layout's own root, not the parent, for bind.
        View root = inflater.inflate(R.layout.item_link, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but no parent was given.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLinkBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        missingId: {
            id = R.id.link_text;
            TextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }
            // A root that is not a FrameLayout fails this cast with a ClassCastException.
            return new ItemLinkBinding((FrameLayout) rootView, linkText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
