/*
 * Connects the map_card layout to typed view references. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent if asked, and pass the new view to bind. bind looks
 * up six children by id and wraps them, with the root, in one binding. A missing child stops bind
 * with a NullPointerException that names that child's resource, so a caller gets either a complete
 * binding or none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout map_card: the directions card of a ticket: the theater's name, the directions and the ride buttons.
 */
public final class MapCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the given view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView theaterName;

    @NonNull
    public final MaterialTextView directionsText;

    @NonNull
    public final MaterialButton directionsButton;

    @NonNull
    public final LinearLayout uberIcons;

    @NonNull
    public final AppCompatImageView uberLogo;

    @NonNull
    public final AppCompatImageView uberBoltIcon;

    private MapCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView theaterName, @NonNull MaterialTextView directionsText, @NonNull MaterialButton directionsButton, @NonNull LinearLayout uberIcons, @NonNull AppCompatImageView uberLogo, @NonNull AppCompatImageView uberBoltIcon) {
        this.rootView = rootView;
        this.theaterName = theaterName;
        this.directionsText = directionsText;
        this.directionsButton = directionsButton;
        this.uberIcons = uberIcons;
        this.uberLogo = uberLogo;
        this.uberBoltIcon = uberBoltIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static MapCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards means bind always gets the layout's own
        // root; with true, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.map_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapCardBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each lookup sets id before it searches, and break leaves the block on the first null, so
        // the return inside runs only when all six are found. For example, if directions_button is
        // absent, id holds its id when the break fires, the message names it, and the three later
        // lookups never run.
        missingId: {
            id = R.id.map_theater_name;
            MaterialTextView theaterName = ViewBindings.findChildViewById(rootView, id);
            if (theaterName == null) {
                break missingId;
            }
            id = R.id.directions_text;
            MaterialTextView directionsText = ViewBindings.findChildViewById(rootView, id);
            if (directionsText == null) {
                break missingId;
            }
            id = R.id.directions_button;
            MaterialButton directionsButton = ViewBindings.findChildViewById(rootView, id);
            if (directionsButton == null) {
                break missingId;
            }
            id = R.id.uber_icons;
            LinearLayout uberIcons = ViewBindings.findChildViewById(rootView, id);
            if (uberIcons == null) {
                break missingId;
            }
            id = R.id.uber_logo;
            AppCompatImageView uberLogo = ViewBindings.findChildViewById(rootView, id);
            if (uberLogo == null) {
                break missingId;
            }
            id = R.id.uber_bolt_icon;
            AppCompatImageView uberBoltIcon = ViewBindings.findChildViewById(rootView, id);
            if (uberBoltIcon == null) {
                break missingId;
            }
            // The LinearLayout cast is reached only after every child is found, so a root of
            // another type fails here with a ClassCastException, not with the missing-view
            // message.
            return new MapCardBinding((LinearLayout) rootView, theaterName, directionsText, directionsButton, uberIcons, uberLogo, uberBoltIcon);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
