/*
 * View binding for the sailthru_message layout. inflate builds the layout and passes its root to
 * bind. bind looks up five child views by id in a fixed order and wraps them with the root, a
 * MaterialCardView. A missing view stops bind with an exception that names that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout sailthru_message: an in-app message: its image, title, text, action and close button.
 */
public final class SailthruMessageBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView text;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageButton closeButton;

    /**
     * The constructor is private, so instances come only from bind after every view was found.
     */
    private SailthruMessageBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView text, @NonNull MaterialButton actionButton, @NonNull ImageButton closeButton) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.text = text;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SailthruMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SailthruMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching. The parent then
        // serves only for layout params, and the root is added by hand below.
        View root = inflater.inflate(R.layout.sailthru_message, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SailthruMessageBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // In this labeled block, each missing view breaks out to the throw below with id still set
        // to that view. So the order of lookups decides which id is reported.
        missingId: {
            id = R.id.message_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.message_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.message_action;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.message_close;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
            return new SailthruMessageBinding((MaterialCardView) rootView, image, title, text, actionButton, closeButton);
        }
        // getResourceName gives the full package:id/name form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
