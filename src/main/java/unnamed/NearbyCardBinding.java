/*
 * Binds the views of the nearby-place card layout: inflate builds the layout and hands its root to
 * bind, which finds each child view by id and keeps it as a field, so callers read views from the
 * binding instead of searching the tree. A layout lacking any of the five views fails at bind
 * time, naming the first one missing, rather than later on first use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout nearby_card: the nearby-place card of a ticket: the place's image, name, description and distance.
 */
public final class NearbyCardBinding implements ViewBinding {
    /**
     * The layout's root, given back by getRoot; the public fields are views inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout nearbyContainer;

    @NonNull
    public final AppCompatImageView placeImage;

    @NonNull
    public final MaterialTextView placeName;

    @NonNull
    public final MaterialTextView placeDescription;

    @NonNull
    public final MaterialTextView placeDistance;

    private NearbyCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nearbyContainer, @NonNull AppCompatImageView placeImage, @NonNull MaterialTextView placeName, @NonNull MaterialTextView placeDescription, @NonNull MaterialTextView placeDistance) {
        this.rootView = rootView;
        this.nearbyContainer = nearbyContainer;
        this.placeImage = placeImage;
        this.placeName = placeName;
        this.placeDescription = placeDescription;
        this.placeDistance = placeDistance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent, so the caller adds the root where it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the inflated root itself
        // (attaching here would return the parent instead), and it is added to the parent only
        // when asked.
        View root = inflater.inflate(R.layout.nearby_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyCardBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each lookup sets id first; a break leaves the block with id naming the view not found,
        // skipping the return. For example, with no place_name view the lookups stop there and the
        // message names place_name.
        missingId: {
            id = R.id.nearby_container;
            LinearLayout nearbyContainer = ViewBindings.findChildViewById(rootView, id);
            if (nearbyContainer == null) {
                break missingId;
            }
            id = R.id.place_image;
            AppCompatImageView placeImage = ViewBindings.findChildViewById(rootView, id);
            if (placeImage == null) {
                break missingId;
            }
            id = R.id.place_name;
            MaterialTextView placeName = ViewBindings.findChildViewById(rootView, id);
            if (placeName == null) {
                break missingId;
            }
            id = R.id.place_description;
            MaterialTextView placeDescription = ViewBindings.findChildViewById(rootView, id);
            if (placeDescription == null) {
                break missingId;
            }
            id = R.id.place_distance;
            MaterialTextView placeDistance = ViewBindings.findChildViewById(rootView, id);
            if (placeDistance == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout, or this cast throws.
            return new NearbyCardBinding((LinearLayout) rootView, nearbyContainer, placeImage, placeName, placeDescription, placeDistance);
        }
        // getResourceName gives the full package:type/entry name of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
