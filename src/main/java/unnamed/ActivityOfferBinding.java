/*
 * Gives the offer screen's views to its code as typed fields. inflate builds the tree from the
 * layout and passes its root to bind. bind finds the eight required children by id, in order, and
 * builds the binding only when all are present. Otherwise it throws, naming the first id it could
 * not find. The fields are final and set once, so a binding always refers to one fixed view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout activity_offer: the offer details screen: its toolbar, the container the
 * messages show in, image, icon, flag, title, description and terms.
 */
public final class ActivityOfferBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns; bind requires the view it is given to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the appcompat Toolbar, so the view under offer_toolbar must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final Toolbar offerToolbar;

    @NonNull
    public final FrameLayout offerContainer;

    @NonNull
    public final ImageView offerImage;

    @NonNull
    public final ImageView offerIcon;

    @NonNull
    public final TextView offerFlagText;

    @NonNull
    public final TextView offerTitle;

    @NonNull
    public final TextView offerDescription;

    @NonNull
    public final TextView offerTermsConditions;

    /**
     * Private, so every instance comes from bind with all eight views found; no field is ever
     * null.
     */
    private ActivityOfferBinding(@NonNull LinearLayout rootView, @NonNull Toolbar offerToolbar, @NonNull FrameLayout offerContainer, @NonNull ImageView offerImage, @NonNull ImageView offerIcon, @NonNull TextView offerFlagText, @NonNull TextView offerTitle, @NonNull TextView offerDescription, @NonNull TextView offerTermsConditions) {
        this.rootView = rootView;
        this.offerToolbar = offerToolbar;
        this.offerContainer = offerContainer;
        this.offerImage = offerImage;
        this.offerIcon = offerIcon;
        this.offerFlagText = offerFlagText;
        this.offerTitle = offerTitle;
        this.offerDescription = offerDescription;
        this.offerTermsConditions = offerTermsConditions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent LayoutParams and is left unattached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, not parent; parent
        // still supplies LayoutParams for it.
        View root = inflater.inflate(R.layout.activity_offer, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfferBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view for the
        // message after the block. Example: if offer_title is absent, the lookups through
        // offer_flag_text succeed, id becomes R.id.offer_title, and the break fires.
        missingId: {
            id = R.id.offer_toolbar;
            Toolbar offerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (offerToolbar == null) {
                break missingId;
            }
            id = R.id.offer_container;
            FrameLayout offerContainer = ViewBindings.findChildViewById(rootView, id);
            if (offerContainer == null) {
                break missingId;
            }
            id = R.id.offer_image;
            ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
            if (offerImage == null) {
                break missingId;
            }
            id = R.id.offer_icon;
            ImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
            if (offerIcon == null) {
                break missingId;
            }
            id = R.id.offer_flag_text;
            TextView offerFlagText = ViewBindings.findChildViewById(rootView, id);
            if (offerFlagText == null) {
                break missingId;
            }
            id = R.id.offer_title;
            TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
            if (offerTitle == null) {
                break missingId;
            }
            id = R.id.offer_description;
            TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
            if (offerDescription == null) {
                break missingId;
            }
            id = R.id.offer_terms_conditions;
            TextView offerTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (offerTermsConditions == null) {
                break missingId;
            }
            // Runs only when every lookup succeeded; the cast throws ClassCastException if the
            // view passed in is not a LinearLayout.
            return new ActivityOfferBinding((LinearLayout) rootView, offerToolbar, offerContainer, offerImage, offerIcon, offerFlagText, offerTitle, offerDescription, offerTermsConditions);
        }
        // The id is turned into its full package:type/entry name, so the error names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
